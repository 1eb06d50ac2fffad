/*
 * Stores a value at an Integer index in the element's keyref array (selector 0), unique array (1)
 * or key array (anything else), casting it to that array's type first.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Keybase;
import org.apache.xmlbeans.impl.xb.xsdschema.KeyrefDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;

public final class ElementChildSetter implements BiConsumer {
    // Picks which identity-constraint array of the element is written.
    public final int selector;
    public final ElementImpl target;

    public ElementChildSetter(ElementImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                this.target.setKeyrefArray(i, (KeyrefDocument.Keyref) value);
                return;
            case 1:
                // Unique and key both take a Keybase, so the cast alone cannot tell which of the
                // two arrays a value was meant for.
                this.target.setUniqueArray(i, (Keybase) value);
                return;
            default:
                this.target.setKeyArray(i, (Keybase) value);
        }
    }
}
