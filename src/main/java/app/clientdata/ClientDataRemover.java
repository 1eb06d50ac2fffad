/*
 * Deletes the entry at the given index from the list that kind selects on the wrapped client data,
 * and returns nothing. Each call acts directly on the target. The kind numbers do not line up
 * one-for-one with ClientDataSizeSupplier: kind 0 here removes a MoveWithCells entry, which the
 * supplier counts under kind 1. When pairing a count with a removal, match them by list name, not
 * by number.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover
        implements Consumer {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataRemover(final CTClientDataImpl target,
                             final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object i) {
        // A null argument throws NullPointerException and a non-Integer throws ClassCastException,
        // so nothing is removed in either case.
        final var index = ((Integer) i).intValue();

        // kind selects which element list of the client data loses the entry
        switch (kind) {
            case 0 -> target.removeMoveWithCells(index);
            case 1 -> target.removeDefaultSize(index);
            case 2 -> target.removeSizeWithCells(index);
            case 3 -> target.removeChecked(index);
            case 4 -> target.removeHoriz(index);
            case 5 -> target.removeRowHidden(index);
            case 6 -> target.removeHelp(index);
            case 7 -> target.removeColHidden(index);
            case 8 -> target.removeJustLastX(index);
            case 9 -> target.removeVTEdit(index);
            case 10 -> target.removeValidIds(index);
            case 11 -> target.removeSecretEdit(index);
            case 12 -> target.removeSel(index);
            case 13 -> target.removeFirstButton(index);
            case 14 -> target.removeTextHAlign(index);
            case 15 -> target.removePage(index);
            case 16 -> target.removeWidthMin(index);
            case 17 -> target.removeRow(index);
            case 18 -> target.removeColumn(index);
            case 19 -> target.removeSelType(index);
            case 20 -> target.removeCamera(index);
            case 21 -> target.removeAccel2(index);
            case 22 -> target.removeVal(index);
            case 23 -> target.removeFmlaPict(index);
            case 24 -> target.removeDismiss(index);
            case 25 -> target.removeDropLines(index);
            case 26 -> target.removeDx(index);
            case 27 -> target.removeFmlaTxbx(index);
            case 28 -> target.removeFmlaRange(index);
            // Any kind outside 0 to 28 removes a DropStyle entry, the same list that
            // ClientDataSizeSupplier counts by default, so an out-of-range kind counts and removes
            // consistently.
            default -> target.removeDropStyle(index);
        }
    }
}
