/*
 * Consumer deleting the child at an Integer index of an XML text element: kind 0 removes a fld, 1
 * a cp, 2 a pp, and any other value a tp. These values follow TextSizer, not TextAdapter, where 0
 * reads a pp.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextRemover implements Consumer {
    public final int kind;
    public final TextTypeImpl impl;

    public TextRemover(TextTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                impl.removeFld(x);
                break;
            case 1:
                impl.removeCp(x);
                break;
            case 2:
                impl.removePp(x);
                break;
            default:
                impl.removeTp(x);
        }
    }
}
