/*
 * Maps an Integer index to a top-level child of one schema, reading or inserting in any of its
 * eleven child arrays according to the selector. Most arrays read on one selector and insert on
 * the next, so changing the numbering means updating the callers that pass these values.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaChildAccessor implements Function {
    // Picks which child array of the schema is read or inserted into.
    public final int selector;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaChildAccessor(SchemaDocumentImpl.SchemaImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // A null index fails on unboxing and a non-Integer one on the cast.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // Complex types read at 0 but insert at 9; each other array reads at some n and
                // inserts at n plus one, from attributes at 1 and 2 up to groups at 20 and the
                // default.
                return target.getComplexTypeArray(i);
            case 1:
                return target.getAttributeArray(i);
            case 2:
                return target.insertNewAttribute(i);
            case 3:
                return target.getAnnotationArray(i);
            case 4:
                return target.insertNewAnnotation(i);
            case 5:
                return target.getSimpleTypeArray(i);
            case 6:
                return target.insertNewSimpleType(i);
            case 7:
                return target.getElementArray(i);
            case 8:
                return target.insertNewElement(i);
            case 9:
                return target.insertNewComplexType(i);
            case 10:
                return target.getIncludeArray(i);
            case 11:
                return target.insertNewInclude(i);
            case 12:
                return target.getAttributeGroupArray(i);
            case 13:
                return target.insertNewAttributeGroup(i);
            case 14:
                return target.getImportArray(i);
            case 15:
                return target.insertNewImport(i);
            case 16:
                return target.getRedefineArray(i);
            case 17:
                return target.insertNewRedefine(i);
            case 18:
                return target.getNotationArray(i);
            case 19:
                return target.insertNewNotation(i);
            case 20:
                return target.getGroupArray(i);
            // Any value not listed, including 22 and above or negatives, inserts a new group.
            default:
                return target.insertNewGroup(i);
        }
    }
}
