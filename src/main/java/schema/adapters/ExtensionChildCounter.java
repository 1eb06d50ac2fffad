/*
 * Counts the extension's attribute-group references for selector 0 and its attributes for any
 * other value, taking the size fresh on every call.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class ExtensionChildCounter implements Supplier {
    // Picks which child array of the extension is counted.
    public final int selector;
    public final ExtensionTypeImpl target;

    public ExtensionChildCounter(ExtensionTypeImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Selector 0 names the same array here as in ExtensionChildRemover and
                // ExtensionChildSetter.
                return target.sizeOfAttributeGroupArray();
            default:
                return target.sizeOfAttributeArray();
        }
    }
}
