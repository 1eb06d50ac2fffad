/*
 * Removes the entry at an Integer index from the complex type's attribute-group reference array
 * (selector 0) or attribute array (any other selector).
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeChildRemover implements Consumer {
    // Picks which child array of the complex type an entry is removed from.
    public final int selector;
    public final ComplexTypeImpl target;

    public ComplexTypeChildRemover(ComplexTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        // The index argument must be a non-null Integer, or this line throws before any removal.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                this.target.removeAttributeGroup(i);
                return;
            default:
                this.target.removeAttribute(i);
        }
    }
}
