/*
 * Maps an Integer index to a simple type inside one union, reading the existing entry when the
 * selector is 0 and inserting a new one there for any other selector.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

public final class UnionChildAccessor implements Function {
    // 0 reads a simple type, anything else inserts a new one.
    public final int selector;
    public final UnionDocumentImpl.UnionImpl target;

    public UnionChildAccessor(UnionDocumentImpl.UnionImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Null or non-Integer indexes fail here.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                return target.getSimpleTypeArray(i);
            default:
                return target.insertNewSimpleType(i);
        }
    }
}
