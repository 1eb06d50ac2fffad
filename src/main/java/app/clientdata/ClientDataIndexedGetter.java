/*
 * Exposes one indexed accessor of a CTClientDataImpl as a Function taking a position. The bean and
 * the index are fixed at construction, and apply forwards the position to the chosen member. Get
 * branches return a plain value, xget branches return the typed XML object, and insertNew branches
 * create an element at that position and return it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Reads or inserts an element of {@link CTClientDataImpl} at the provided position.
 * The member that is called is chosen by {@code index}.
 *
 * @see ClientDataIndexedSetter
 */
public final class ClientDataIndexedGetter implements Function {
    // selects which member of clientData is called
    public final int index;
    /**
     * Shared by reference; the insertNew branches grow the lists of this very bean.
     */
    public final CTClientDataImpl clientData;

    public ClientDataIndexedGetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    @Override
    public Object apply(Object i) {
        // Unboxing the argument means only an Integer is accepted: null gives NullPointerException
        // and other types give ClassCastException.
        int ir = (int) i;
        // Pairs of branches touch the same element list. For example, 3 reads an Accel element
        // with xget and 4 inserts a new one, so calling 4 and then 3 with the same position reads
        // back the element just inserted.
        switch (index) {
            case 0:
                return clientData.insertNewSel(ir);
            case 1:
                return clientData.xgetSelTypeArray(ir);
            case 2:
                return clientData.insertNewSelType(ir);
            case 3:
                return clientData.xgetAccelArray(ir);
            case 4:
                return clientData.insertNewAccel(ir);
            case 5:
                return clientData.xgetColumnArray(ir);
            case 6:
                return clientData.insertNewColumn(ir);
            case 7:
                return clientData.getAccel2Array(ir);
            case 8:
                return clientData.getValArray(ir);
            case 9:
                return clientData.xgetAccel2Array(ir);
            case 10:
                return clientData.insertNewAccel2(ir);
            case 11:
                return clientData.getFmlaPictArray(ir);
            case 12:
                return clientData.xgetSizeWithCellsArray(ir);
            case 13:
                return clientData.insertNewSizeWithCells(ir);
            case 14:
                return clientData.xgetScriptLanguageArray(ir);
            case 15:
                return clientData.insertNewScriptLanguage(ir);
            case 16:
                return clientData.getHelpArray(ir);
            case 17:
                return clientData.getDDEArray(ir);
            case 18:
                return clientData.getDefaultArray(ir);
            case 19:
                return clientData.xgetDismissArray(ir);
            case 20:
                return clientData.insertNewDismiss(ir);
            case 21:
                return clientData.xgetValArray(ir);
            case 22:
                return clientData.insertNewVal(ir);
            case 23:
                return clientData.xgetDropLinesArray(ir);
            case 24:
                return clientData.insertNewDropLines(ir);
            case 25:
                return clientData.getDisabledArray(ir);
            case 26:
                return clientData.xgetDxArray(ir);
            case 27:
                return clientData.insertNewDx(ir);
            case 28:
                return clientData.getDxArray(ir);
            // Index 29 and any value outside 0 to 28 read the AutoFill list, so an unexpected
            // index returns data instead of failing.
            default:
                return clientData.xgetAutoFillArray(ir);
        }
    }
}
