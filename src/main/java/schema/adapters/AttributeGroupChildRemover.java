/*
 * Removes the entry at an Integer index from the attribute group's attribute-group reference array
 * (selector 0) or its attribute array (any other selector).
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupChildRemover implements Consumer {
    // Picks which child array of the attribute group an entry is removed from.
    public final int selector;
    public final AttributeGroupImpl target;

    public AttributeGroupChildRemover(AttributeGroupImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        // The index must be a non-null Integer; other arguments fail here with no change made.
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
