/*
 * Turns an Integer index into a documentation or appinfo child of one annotation, so code written
 * against Function can reach either array; the selector set at construction decides whether each
 * call reads an existing entry or inserts a new one there.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationChildAccessor implements Function {
    // Picks which child array of the annotation is read or inserted into.
    public final int selector;
    public final AnnotationDocumentImpl.AnnotationImpl target;

    public AnnotationChildAccessor(AnnotationDocumentImpl.AnnotationImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                return target.getDocumentationArray(i);
            case 1:
                return target.insertNewDocumentation(i);
            case 2:
                return target.getAppinfoArray(i);
            // Every selector other than 0, 1 or 2, negatives included, lands here and inserts an
            // appinfo at the index.
            default:
                return target.insertNewAppinfo(i);
        }
    }
}
