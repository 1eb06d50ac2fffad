/*
 * Consumer deleting the child at an Integer index of an XML section: kind 0 removes a row, 1 a
 * trigger, and any other value a cell. Here 0 means rows, whereas SectionAdapter's 0 reads a
 * trigger.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Consumer;

public final class SectionRemover implements Consumer {
    public final int kind;
    public final SectionTypeImpl impl;

    public SectionRemover(SectionTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                impl.removeRow(x);
                break;
            case 1:
                impl.removeTrigger(x);
                break;
            default:
                impl.removeCell(x);
        }
    }

}
