/*
 * Reaches the attribute-group references and attributes of one complex type by Integer index:
 * selector 0 reads a reference, 1 inserts one, 2 reads an attribute and any other value inserts an
 * attribute.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeChildAccessor implements Function {
    // Picks which child array of the complex type is read or inserted into.
    public final int selector;
    public final ComplexTypeImpl target;

    public ComplexTypeChildAccessor(ComplexTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // The index is unboxed here, so null throws NullPointerException and other types throw
        // ClassCastException.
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
