/*
 * Writes a value at an Integer index into one of the schema's eleven top-level child arrays,
 * chosen by the selector, casting the value to that array's element type first. Its selector
 * numbering differs from SchemaChildCounter's and SchemaChildRemover's, so a caller must pick the
 * value for the class it holds rather than share one number across them.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelAttribute;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaChildSetter implements BiConsumer {
    // Picks which child array of the schema is written.
    public final int selector;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaChildSetter(SchemaDocumentImpl.SchemaImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        // A null or non-Integer index fails here, before the value is checked.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                // Each case casts before calling the schema, so a value of the wrong type throws
                // ClassCastException and the array keeps its old entry.
                this.target.setAttributeArray(i, (TopLevelAttribute) value);
                break;
            case 1:
                this.target.setAnnotationArray(i, (AnnotationDocument.Annotation) value);
                break;
            case 2:
                // Complex types are written at 2, simple types at 3 and elements at 4, while the
                // counter uses 2 for simple types, 3 for elements and 8 for complex types.
                this.target.setComplexTypeArray(i, (TopLevelComplexType) value);
                break;
            case 3:
                this.target.setSimpleTypeArray(i, (TopLevelSimpleType) value);
                break;
            case 4:
                this.target.setElementArray(i, (TopLevelElement) value);
                break;
            case 5:
                this.target.setIncludeArray(i, (IncludeDocument.Include) value);
                break;
            case 6:
                this.target.setAttributeGroupArray(i, (NamedAttributeGroup) value);
                break;
            case 7:
                this.target.setImportArray(i, (ImportDocument.Import) value);
                break;
            case 8:
                this.target.setRedefineArray(i, (RedefineDocument.Redefine) value);
                break;
            case 9:
                this.target.setNotationArray(i, (NotationDocument.Notation) value);
                break;
            default:
                this.target.setGroupArray(i, (NamedGroup) value);
                break;
        }
    }
}
