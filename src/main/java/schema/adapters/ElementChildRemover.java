/*
 * Removes the entry at an Integer index from the element's keyref array (selector 0), unique array
 * (1) or key array (any other selector).
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementChildRemover implements Consumer {
    // Picks which identity-constraint array of the element an entry is removed from.
    public final int selector;
    public final ElementImpl target;

    public ElementChildRemover(ElementImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // Selector values match ElementChildCounter and ElementChildSetter, so one
                // selector can drive counting, removing and writing the same array.
                this.target.removeKeyref(i);
                return;
            case 1:
                this.target.removeUnique(i);
                return;
            default:
                this.target.removeKey(i);
        }
    }
}
