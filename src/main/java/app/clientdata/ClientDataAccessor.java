/*
 * Exposes indexed access to one list of elements on the wrapped client-data object through a raw
 * Function. apply unboxes an Integer index, and the kind fixed at construction picks the list and
 * the operation. A get call returns the plain value at that index, an xget call returns its
 * XmlBeans typed object, and an insertNew call adds a fresh element at that position and returns
 * it. Target and kind are final, so each instance serves exactly one list and one operation.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataAccessor
        implements Function {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataAccessor(final CTClientDataImpl target,
                              final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(final Object i) {
        // The argument must be a non-null Integer; a null fails here with NullPointerException and
        // any other type with ClassCastException, before the target is called.
        final var index = ((Integer) i).intValue();

        // kind selects which element list of the client data is read or extended
        return switch (kind) {
            case 0 -> target.xgetDefaultSizeArray(index);
            case 1 -> target.insertNewDefaultSize(index);
            case 2 -> target.getFmlaMacroArray(index);
            case 3 -> target.getTextHAlignArray(index);
            case 4 -> target.getJustLastXArray(index);
            case 5 -> target.insertNewWidthMin(index);
            case 6 -> target.xgetPageArray(index);
            case 7 -> target.insertNewPage(index);
            case 8 -> target.getCameraArray(index);
            case 9 -> target.xgetRowArray(index);
            case 10 -> target.insertNewRow(index);
            case 11 -> target.getColumnArray(index);
            case 12 -> target.xgetColHiddenArray(index);
            case 13 -> target.insertNewColHidden(index);
            case 14 -> target.xgetLCTArray(index);
            case 15 -> target.insertNewLCT(index);
            case 16 -> target.getVTEditArray(index);
            case 17 -> target.getFmlaLinkArray(index);
            case 18 -> target.xgetUIObjArray(index);
            case 19 -> target.xgetCameraArray(index);
            case 20 -> target.insertNewUIObj(index);
            case 21 -> target.xgetColoredArray(index);
            case 22 -> target.insertNewColored(index);
            case 23 -> target.getAutoScaleArray(index);
            case 24 -> target.getFirstButtonArray(index);
            case 25 -> target.xgetSecretEditArray(index);
            case 26 -> target.insertNewSecretEdit(index);
            case 27 -> target.getHorizArray(index);
            case 28 -> target.xgetSelArray(index);
            // Every kind outside 0 to 28, negatives included, lands here; for example kind 29 or
            // -1 with index 3 inserts a new Camera element at position 3 instead of throwing.
            default -> target.insertNewCamera(index);
        };
    }
}
