/*
 * Maps an Integer index to an attribute-group reference or attribute inside one attribute group;
 * selectors 0 and 2 read existing entries, 1 inserts a new attribute-group reference and any other
 * value inserts a new attribute.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupChildAccessor implements Function {
    // Picks which child array of the attribute group is read or inserted into.
    public final int selector;
    public final AttributeGroupImpl target;

    public AttributeGroupChildAccessor(AttributeGroupImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Null or non-Integer indexes fail here, before the group is read or changed.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                return target.getAttributeGroupArray(i);
            case 1:
                return target.insertNewAttributeGroup(i);
            case 2:
                return target.getAttributeArray(i);
            default:
                return target.insertNewAttribute(i);
        }
    }
}
