/*
 * BiConsumer replacing the child at an Integer index of an XML row with the second argument: kind
 * 0 stores it as a trigger, any other kind as a cell.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.BiConsumer;

public final class RowSetter implements BiConsumer {
    public final int kind;
    public final RowTypeImpl impl;

    public RowSetter(RowTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o, Object o2) {
        int kind = this.kind;
        int x = (Integer) o;

        switch (kind) {
            case 0:
                // The value's type must match the kind; a cell passed with kind 0 throws
                // ClassCastException here before anything is set.
                TriggerType y = (TriggerType) o2;
                impl.setTriggerArray(x, y);
                break;
            default:
                CellType y1 = (CellType) o2;
                impl.setCellArray(x, y1);
        }

    }

}
