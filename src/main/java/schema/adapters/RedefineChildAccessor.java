/*
 * Fetches or creates a child of a schema redefine element at a given position. The selector fixed
 * at construction decides both which child list is used and whether to read or insert. Read kinds
 * return the element already at the index. Insert kinds place a fresh element there and return it,
 * so later siblings in that list shift up one place.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineChildAccessor implements Function<Integer, Object> {
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl target;

    public RedefineChildAccessor(RedefineDocumentImpl.RedefineImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(Integer index) {
        // Kinds 0, 1, 3, 5 and 8 read annotation, attributeGroup, complexType, group and
        // simpleType. Kinds 2, 4 and 6 insert attributeGroup, complexType and group, and 7 inserts
        // annotation.
        switch (this.kind) {
            case 0:// annotation
                return target.getAnnotationArray(index);
            case 1:// attributeGroup
                return target.getAttributeGroupArray(index);
            case 2:// attributeGroup
                return target.insertNewAttributeGroup(index);
            case 3:// complexType
                return target.getComplexTypeArray(index);
            case 4:// complexType
                return target.insertNewComplexType(index);
            case 5:// group
                return target.getGroupArray(index);
            case 6:// group
                return target.insertNewGroup(index);
            case 7:// annotation
                return target.insertNewAnnotation(index);
            case 8:// simpleType
                return target.getSimpleTypeArray(index);
            // Every kind above 8 or below 0 lands here and inserts a new simpleType.
            default:// simpleType
                return target.insertNewSimpleType(index);
        }
    }
}
