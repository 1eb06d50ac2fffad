/*
 * Counts the complex type's attribute-group references when the selector is 0 and its attributes
 * for any other value, reading the size anew on each call.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeChildCounter implements Supplier {
    // Picks which child array of the complex type is counted.
    public final int selector;
    public final ComplexTypeImpl target;

    public ComplexTypeChildCounter(ComplexTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Selector 0 here means the same array as in ComplexTypeChildRemover and
                // ComplexTypeChildSetter.
                return target.sizeOfAttributeGroupArray();
            default:
                return target.sizeOfAttributeArray();
        }
    }
}
