/*
 * Index-based Function over an XML sheet element chosen by kind: 0 reads a section, 1 reads a
 * cell, 2 inserts a cell, 3 inserts a section, 4 reads a trigger, and any other value inserts a
 * trigger, each at the given Integer index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

public final class SheetAdapter implements Function {
    public final int kind;
    public final SheetTypeImpl impl;

    public SheetAdapter(SheetTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                return impl.getSectionArray(x);
            case 1:
                return impl.getCellArray(x);
            case 2:
                return impl.insertNewCell(x);
            case 3:
                return impl.insertNewSection(x);
            case 4:
                return impl.getTriggerArray(x);
            default:
                return impl.insertNewTrigger(x);
        }

    }

}
