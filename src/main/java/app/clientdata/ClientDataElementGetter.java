/*
 * Exposes one indexed accessor of a CTClientDataImpl as a Function taking a position. The client
 * data and the index are bound at construction, and each apply call forwards its position argument
 * to the member picked by index. Get branches return the stored value, xget branches return the
 * typed XML object at that position, and insertNew branches create a new element there and return
 * it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Reads or inserts an element of {@link CTClientDataImpl} at the provided position.
 * The member that is called is chosen by {@code index}.
 *
 * @see ClientDataMixedSetter
 */
public final class ClientDataElementGetter implements Function {
    // selects which member of clientData is called
    public final int index;
    /**
     * Held by reference, so the insert branches change this same bean for every holder of it.
     */
    public final CTClientDataImpl clientData;
    public ClientDataElementGetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }



    @Override
    public Object apply(Object i) {
        // The argument must be a boxed Integer: a null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException before any member is called.
        int ir = (int) i;
        // Any index outside 0 to 28, negative ones included, reaches the default branch, so a
        // stray index inserts a new ValidIds element rather than failing.
        switch (index) {
            case 0:
                return clientData.insertNewAutoFill(ir);
            case 1:
                return clientData.getPageArray(ir);
            case 2:
                return clientData.xgetLockTextArray(ir);
            case 3:
                return clientData.insertNewLockText(ir);
            case 4:
                return clientData.xgetDropStyleArray(ir);
            case 5:
                return clientData.getScriptTextArray(ir);
            case 6:
                return clientData.xgetCheckedArray(ir);
            case 7:
                return clientData.insertNewChecked(ir);
            case 8:
                return clientData.getFmlaTxbxArray(ir);
            case 9:
                return clientData.getFmlaRangeArray(ir);
            case 10:
                return clientData.insertNewDropStyle(ir);
            case 11:
                return clientData.xgetDefaultArray(ir);
            case 12:
                return clientData.getDropLinesArray(ir);
            case 13:
                return clientData.getVScrollArray(ir);
            case 14:
                return clientData.xgetCFArray(ir);
            case 15:
                return clientData.insertNewCF(ir);
            case 16:
                return clientData.getRowHiddenArray(ir);
            case 17:
                return clientData.xgetMaxArray(ir);
            case 18:
                return clientData.insertNewMax(ir);
            case 19:
                return clientData.xgetMoveWithCellsArray(ir);
            case 20:
                return clientData.insertNewMoveWithCells(ir);
            case 21:
                return clientData.xgetTextHAlignArray(ir);
            case 22:
                return clientData.insertNewTextHAlign(ir);
            case 23:
                return clientData.getDismissArray(ir);
            case 24:
                return clientData.xgetFmlaPictArray(ir);
            case 25:
                return clientData.insertNewFmlaPict(ir);
            case 26:
                return clientData.xgetFmlaRangeArray(ir);
            case 27:
                return clientData.insertNewFmlaRange(ir);
            case 28:
                return clientData.xgetValidIdsArray(ir);
            default:
                return clientData.insertNewValidIds(ir);
        }
    }
}
