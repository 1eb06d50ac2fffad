/*
 * Writes an AttributeGroupRef (selector 0) or an Attribute (any other selector) at an Integer
 * index of the complex type's matching child array.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeChildSetter implements BiConsumer {
    // Picks which child array of the complex type is written.
    public final int selector;
    public final ComplexTypeImpl target;

    public ComplexTypeChildSetter(ComplexTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // The cast runs before the write, so a value of the wrong type for the selected
                // array throws ClassCastException and the array is left as it was.
                this.target.setAttributeGroupArray(i, (AttributeGroupRef) value);
                break;
            default:
                this.target.setAttributeArray(i, (Attribute) value);
                break;
        }
    }
}
