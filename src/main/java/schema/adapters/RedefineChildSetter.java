/*
 * Replaces the child at a given position of a schema redefine element with a supplied object. The
 * selector fixed at construction picks which child list is written and which element type the
 * value must have.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineChildSetter implements BiConsumer<Integer, Object> {
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl target;

    public RedefineChildSetter(RedefineDocumentImpl.RedefineImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Integer index, Object value) {
        // Kind 0 writes attributeGroup as NamedAttributeGroup and 1 complexType as
        // TopLevelComplexType. Kind 2 writes annotation as AnnotationDocument.Annotation and 3
        // writes group as NamedGroup. Any other value writes simpleType as TopLevelSimpleType.
        switch (this.kind) {
            case 0:// attributeGroup
                // The cast runs before the setter call. A value of the wrong type therefore throws
                // ClassCastException and leaves the existing element in place.
                target.setAttributeGroupArray(index, (NamedAttributeGroup) value); break;
            case 1:// complexType
                target.setComplexTypeArray(index, (TopLevelComplexType) value); break;
            case 2:// annotation
                target.setAnnotationArray(index, (AnnotationDocument.Annotation) value); break;
            case 3:// group
                target.setGroupArray(index, (NamedGroup) value); break;
            default:// simpleType
                target.setSimpleTypeArray(index, (TopLevelSimpleType) value);
        }
    }
}
