/*
 * Returns the length of one of the element's identity-constraint arrays: keyref for selector 0,
 * unique for 1, key for any other value.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementChildCounter implements Supplier {
    // Picks which identity-constraint array of the element is counted.
    public final int selector;
    public final ElementImpl target;

    public ElementChildCounter(ElementImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // This order differs from ElementChildAccessor, where 0 reads unique entries and 1
                // reads keyref entries.
                return target.sizeOfKeyrefArray();
            case 1:
                return target.sizeOfUniqueArray();
            default:
                return target.sizeOfKeyArray();
        }
    }
}
