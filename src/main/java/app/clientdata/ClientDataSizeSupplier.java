/*
 * Reports how many entries one element list of the wrapped client data holds, with kind choosing
 * the list. get returns the int count boxed as an Integer, so a raw Supplier can carry it. A
 * caller can use the count to bound the indexes it passes to ClientDataRemover or
 * ClientDataAccessor for the same list.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier
        implements Supplier {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataSizeSupplier(final CTClientDataImpl target,
                                  final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // kind selects which element list of the client data is counted
        return switch (kind) {
            // The numbering belongs to this class: kind 0 counts DefaultSize entries, while
            // ClientDataRemover deletes DefaultSize under kind 1 and MoveWithCells under kind 0.
            case 0 -> target.sizeOfDefaultSizeArray();
            case 1 -> target.sizeOfMoveWithCellsArray();
            case 2 -> target.sizeOfSizeWithCellsArray();
            case 3 -> target.sizeOfCheckedArray();
            case 4 -> target.sizeOfHorizArray();
            case 5 -> target.sizeOfRowHiddenArray();
            case 6 -> target.sizeOfHelpArray();
            case 7 -> target.sizeOfJustLastXArray();
            case 8 -> target.sizeOfVTEditArray();
            case 9 -> target.sizeOfColHiddenArray();
            case 10 -> target.sizeOfValidIdsArray();
            case 11 -> target.sizeOfSecretEditArray();
            case 12 -> target.sizeOfFirstButtonArray();
            case 13 -> target.sizeOfTextHAlignArray();
            case 14 -> target.sizeOfPageArray();
            case 15 -> target.sizeOfRowArray();
            case 16 -> target.sizeOfWidthMinArray();
            case 17 -> target.sizeOfColumnArray();
            case 18 -> target.sizeOfSelTypeArray();
            case 19 -> target.sizeOfAccel2Array();
            case 20 -> target.sizeOfCameraArray();
            case 21 -> target.sizeOfSelArray();
            case 22 -> target.sizeOfValArray();
            case 23 -> target.sizeOfFmlaPictArray();
            case 24 -> target.sizeOfDismissArray();
            case 25 -> target.sizeOfDropLinesArray();
            case 26 -> target.sizeOfDxArray();
            case 27 -> target.sizeOfFmlaTxbxArray();
            case 28 -> target.sizeOfFmlaRangeArray();
            // Any kind outside 0 to 28 counts DropStyle entries, the same list that
            // ClientDataRemover's default removes from.
            default -> target.sizeOfDropStyleArray();
        };
    }
}
