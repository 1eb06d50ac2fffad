/*
 * Consumer deleting the child at an Integer index of an XML sheet: kind 0 removes a cell, 1 a
 * section, and any other value a trigger. This is not SheetAdapter's numbering, where 0 reads a
 * section.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Consumer;

public final class SheetRemover implements Consumer {
    public final int kind;

    public final SheetTypeImpl impl;

    public SheetRemover(SheetTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;

    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        int x = (Integer) o;

        switch (kind) {
            case 0:
                impl.removeCell(x);
                break;
            case 1:
                impl.removeSection(x);
                break;
            default:
                impl.removeTrigger(x);
        }

    }

}
