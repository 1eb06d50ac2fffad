/*
 * BiConsumer replacing the child at an Integer index of an XML sheet with the second argument:
 * kind 0 stores a cell, 1 a section, and any other value a trigger, the same numbering as
 * SheetRemover and SheetSizer.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

public final class SheetSetter implements BiConsumer {
    public final int kind;
    public final SheetTypeImpl impl;

    public SheetSetter(SheetTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o, Object o2) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                // The second argument must match the kind's type; otherwise this cast throws
                // ClassCastException and nothing is set.
                CellType y = (CellType) o2;
                impl.setCellArray(x, y);
                break;
            case 1:
                SectionType y2 = (SectionType) o2;
                impl.setSectionArray(x, y2);
                break;
            default:
                TriggerType y3 = (TriggerType) o2;
                impl.setTriggerArray(x, y3);
        }
    }

}
