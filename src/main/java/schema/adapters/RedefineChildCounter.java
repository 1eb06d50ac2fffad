/*
 * Counts the children of one kind under a schema redefine element. The selector fixed at
 * construction chooses which child list is measured.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineChildCounter implements Supplier<Integer> {
    /**
     * Read on every call; being final, it keeps each instance bound to one list for its whole
     * life.
     */
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl target;

    public RedefineChildCounter(RedefineDocumentImpl.RedefineImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Integer get() {
        // Kind 0 is attributeGroup, 1 complexType, 2 group and 3 annotation. Any other value,
        // including negative ones, counts simpleType.
        switch (this.kind) {
            case 0:// attributeGroup
                return target.sizeOfAttributeGroupArray();
            case 1:// complexType
                return target.sizeOfComplexTypeArray();
            case 2:// group
                return target.sizeOfGroupArray();
            case 3:// annotation
                return target.sizeOfAnnotationArray();
            default:// simpleType
                return target.sizeOfSimpleTypeArray();
        }
    }
}
