/*
 * BiConsumer replacing the child at an Integer index of an XML section with the second argument:
 * kind 0 treats it as a row, 1 as a trigger, and any other value as a cell, matching
 * SectionRemover's numbering.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.RowType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.BiConsumer;

public final class SectionSetter implements BiConsumer {
    public final int kind;
    public final SectionTypeImpl impl;

    public SectionSetter(SectionTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o, Object o2) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                // A value whose type does not match the kind throws ClassCastException at its
                // cast, leaving the section unchanged.
                RowType y = (RowType) o2;
                impl.setRowArray(x, y);
                break;
            case 1:
                TriggerType y1 = (TriggerType) o2;
                impl.setTriggerArray(x, y1);
                break;
            default:
                CellType y3 = (CellType) o2;
                impl.setCellArray(x, y3);
        }
    }

}
