/*
 * Consumer deleting the child at an Integer index of an XML row: kind 0 removes a trigger, any
 * other kind removes a cell.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Consumer;

public final class RowRemover implements Consumer {
    public final int kind;
    public final RowTypeImpl impl;

    public RowRemover(RowTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        // The cast runs before the switch, so a wrong argument type removes nothing.
        int x = (Integer) o;
        switch (kind) {
            case 0:
                impl.removeTrigger(x);
                break;
            default:
                impl.removeCell(x);
        }

    }

}
