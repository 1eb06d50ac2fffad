/*
 * Operates on the RefBy children of an XML cell element, taking the position as a boxed Integer.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.function.Function;

/** Index-based accessor; kind 0 reads an element, any other kind inserts a new one. */
public final class RefByAdapter implements Function {
    public final int kind;
    public final CellTypeImpl impl;

    public RefByAdapter(CellTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
        // argument.
        int x = (Integer) o;

        switch (kind) {
            case 0:
                return impl.getRefByArray(x);
            default:
                // Inserts at position x and returns the new RefBy so the caller can fill it.
                return impl.insertNewRefBy(x);
        }
    }
}
