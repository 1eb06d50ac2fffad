/*
 * Gives indexed access to a second group of the client data's element lists as a raw Function that
 * mixes reads with insertions. get calls return the plain value at the index, xget calls return
 * its XmlBeans typed object, and insertNew calls add a fresh element there and return it. The
 * numbering belongs to this class alone: kind 2 here reads DefaultSize values, while kind 2 of
 * ClientDataAccessor reads FmlaMacro.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetter
        implements Function {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataGetter(final CTClientDataImpl target,
                            final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(final Object i) {
        // Unboxing needs a non-null Integer argument; null throws NullPointerException and any
        // other boxed type throws ClassCastException.
        final var index = ((Integer) i).intValue();

        // kind selects which element list of the client data is read or extended
        return switch (kind) {
            case 0 -> target.getTextVAlignArray(index);
            case 1 -> target.getFmlaGroupArray(index);
            case 2 -> target.getDefaultSizeArray(index);
            case 3 -> target.getDropStyleArray(index);
            case 4 -> target.getSizeWithCellsArray(index);
            case 5 -> target.getCheckedArray(index);
            case 6 -> target.xgetHorizArray(index);
            case 7 -> target.getColHiddenArray(index);
            case 8 -> target.insertNewHoriz(index);
            case 9 -> target.getNoThreeDArray(index);
            case 10 -> target.xgetRowHiddenArray(index);
            case 11 -> target.insertNewRowHidden(index);
            case 12 -> target.xgetHelpArray(index);
            case 13 -> target.insertNewHelp(index);
            case 14 -> target.getMultiLineArray(index);
            case 15 -> target.xgetIncArray(index);
            case 16 -> target.insertNewInc(index);
            case 17 -> target.xgetJustLastXArray(index);
            case 18 -> target.insertNewJustLastX(index);
            case 19 -> target.xgetVTEditArray(index);
            case 20 -> target.insertNewVTEdit(index);
            case 21 -> target.xgetRecalcAlwaysArray(index);
            case 22 -> target.insertNewRecalcAlways(index);
            case 23 -> target.getValidIdsArray(index);
            case 24 -> target.xgetMapOCXArray(index);
            case 25 -> target.insertNewMapOCX(index);
            case 26 -> target.getSecretEditArray(index);
            case 27 -> target.xgetWidthMinArray(index);
            case 28 -> target.xgetFirstButtonArray(index);
            // Reached by every kind other than 0 to 28; for example kind 30 with index 0 inserts a
            // new FirstButton element at position 0 and returns it.
            default -> target.insertNewFirstButton(index);
        };
    }
}
