/*
 * Maps an Integer index to a unique, keyref or key constraint of one element, reading an existing
 * entry or inserting a new one according to the selector.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementChildAccessor implements Function {
    // Picks which identity-constraint array of the element is read or inserted into.
    public final int selector;
    public final ElementImpl target;

    public ElementChildAccessor(ElementImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                return target.getUniqueArray(i);
            case 1:
                return target.getKeyrefArray(i);
            case 2:
                // Selectors are not paired read-then-insert: keyref reads at 1 and inserts at 2,
                // unique reads at 0 and inserts at 3, key reads at 4 and any other value inserts a
                // key.
                return target.insertNewKeyref(i);
            case 3:
                return target.insertNewUnique(i);
            case 4:
                return target.getKeyArray(i);
            default:
                return target.insertNewKey(i);
        }
    }
}
