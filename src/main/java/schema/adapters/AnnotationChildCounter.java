/*
 * Reports the current length of the annotation's documentation array for selector 0, or of its
 * appinfo array for any other selector, as a boxed Integer through Supplier.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationChildCounter implements Supplier {
    // Picks which child array of the annotation is counted.
    public final int selector;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationChildCounter(AnnotationDocumentImpl.AnnotationImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // The size is read on each call, so it follows later inserts and removals on the
                // same annotation.
                return target.sizeOfDocumentationArray();
            default:
                return target.sizeOfAppinfoArray();
        }
    }
}
