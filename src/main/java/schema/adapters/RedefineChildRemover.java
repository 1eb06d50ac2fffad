/*
 * Removes the child at a given position from one child list of a schema redefine element. The list
 * is chosen by the selector fixed at construction.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineChildRemover implements Consumer<Integer> {
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl target;

    public RedefineChildRemover(RedefineDocumentImpl.RedefineImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Integer index) {
        // Kind 0 removes an attributeGroup, 1 a complexType, 2 a group and 3 an annotation. Any
        // other value removes a simpleType. A null index throws NullPointerException on unboxing
        // before anything is removed.
        switch (this.kind) {
            case 0:// attributeGroup
                target.removeAttributeGroup(index); break;
            case 1:// complexType
                target.removeComplexType(index); break;
            case 2:// group
                target.removeGroup(index); break;
            case 3:// annotation
                target.removeAnnotation(index); break;
            default:// simpleType
                target.removeSimpleType(index);
        }
    }
}
