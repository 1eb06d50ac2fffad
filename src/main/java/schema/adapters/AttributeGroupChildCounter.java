/*
 * Gives the size of the attribute group's attribute-group reference array when the selector is 0,
 * and of its attribute array otherwise, boxed through Supplier.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupChildCounter implements Supplier {
    // Picks which child array of the attribute group is counted.
    public final int selector;
    public final AttributeGroupImpl target;

    public AttributeGroupChildCounter(AttributeGroupImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Read fresh on each call, so it tracks inserts and removals.
                return target.sizeOfAttributeGroupArray();
            default:
                return target.sizeOfAttributeArray();
        }
    }
}
