/*
 * Replaces the entry at an Integer index in the annotation's documentation array (selector 0) or
 * appinfo array (any other selector) with the given value, through BiConsumer.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AppinfoDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationChildSetter implements BiConsumer {
    // Picks which child array of the annotation is written.
    public final int selector;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationChildSetter(AnnotationDocumentImpl.AnnotationImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // The value is cast to the element type of the chosen array first, so passing an
                // appinfo while the selector is 0 throws ClassCastException and leaves the
                // annotation unchanged.
                this.target.setDocumentationArray(i, (DocumentationDocument.Documentation) value);
                return;
            default:
                this.target.setAppinfoArray(i, (AppinfoDocument.Appinfo) value);
        }
    }
}
