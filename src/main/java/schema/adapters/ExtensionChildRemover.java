/*
 * Removes the entry at an Integer index from the extension's attribute-group reference array
 * (selector 0) or attribute array (any other selector).
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionChildRemover implements Consumer {
    // Picks which child array of the extension an entry is removed from.
    public final int selector;
    public final ExtensionTypeImpl target;

    public ExtensionChildRemover(ExtensionTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        // A null or non-Integer index throws here, so nothing is removed.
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
