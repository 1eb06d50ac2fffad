/*
 * Index-based Function over an XML row element chosen by kind: 0 reads a trigger, 1 inserts a
 * trigger, 2 reads a cell, and any other value inserts a cell, each at the given Integer index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

public final class RowAdapter implements Function {
    public final int kind;
    public final RowTypeImpl impl;

    public RowAdapter(RowTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;

        switch (kind) {
            case 0:
                return impl.getTriggerArray(x);
            case 1:
                return impl.insertNewTrigger(x);
            case 2:
                return impl.getCellArray(x);
            default:
                return impl.insertNewCell(x);
        }
    }

}
