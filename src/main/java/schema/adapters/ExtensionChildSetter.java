/*
 * Writes an AttributeGroupRef (selector 0) or an Attribute (any other selector) at an Integer
 * index of the extension's matching child array.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionChildSetter implements BiConsumer {
    // Picks which child array of the extension is written.
    public final int selector;
    public final ExtensionTypeImpl target;

    public ExtensionChildSetter(ExtensionTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // Casting before the call means a value of the wrong type throws
                // ClassCastException and leaves the extension's arrays unchanged.
                this.target.setAttributeGroupArray(i, (AttributeGroupRef) value);
                break;
            default:
                this.target.setAttributeArray(i, (Attribute) value);
                break;
        }
    }
}
