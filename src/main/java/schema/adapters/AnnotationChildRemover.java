/*
 * Deletes the entry at an Integer index from the annotation's documentation array when the
 * selector is 0, otherwise from its appinfo array, behind the Consumer interface.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationChildRemover implements Consumer {
    // Picks which child array of the annotation an entry is removed from.
    public final int selector;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationChildRemover(AnnotationDocumentImpl.AnnotationImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        // A null index fails on unboxing and a non-Integer one fails the cast, both before the
        // annotation is touched.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                this.target.removeDocumentation(i);
                return;
            default:
                this.target.removeAppinfo(i);
        }
    }
}
