/*
 * Index-based Function over an XML section element: kind 0 reads a trigger, 1 reads a row, 2
 * inserts a row, 3 inserts a trigger, 4 reads a cell, and any other value inserts a cell. This
 * numbering differs from the section remover, setter and sizer, so kind values are not
 * interchangeable.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

public final class SectionAdapter implements Function {
    public final int kind;
    public final SectionTypeImpl impl;
    public SectionAdapter(SectionTypeImpl impl, int kind) {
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
                return impl.getRowArray(x);
            case 2:
                return impl.insertNewRow(x);
            case 3:
                return impl.insertNewTrigger(x);
            case 4:
                return impl.getCellArray(x);
            default:
                return impl.insertNewCell(x);
        }
    }
}
