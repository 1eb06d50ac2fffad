/*
 * Writes a value at an Integer index of the attribute group: an AttributeGroupRef into its
 * reference array for selector 0, an Attribute into its attribute array for any other selector.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;

public final class AttributeGroupChildSetter implements BiConsumer {
    // Picks which child array of the attribute group is written.
    public final int selector;
    public final AttributeGroupImpl target;

    public AttributeGroupChildSetter(AttributeGroupImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // A value of the wrong type for the selected array throws ClassCastException
                // before anything is written.
                this.target.setAttributeGroupArray(i, (AttributeGroupRef) value);
                break;
            default:
                this.target.setAttributeArray(i, (Attribute) value);
                break;
        }
    }
}
