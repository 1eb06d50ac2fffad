/*
 * Returns the current size of one of the schema's eleven top-level child arrays, chosen by the
 * selector, as a boxed Integer for Supplier callers.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaChildCounter implements Supplier {
    // Picks which child array of the schema is counted.
    public final int selector;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaChildCounter(SchemaDocumentImpl.SchemaImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // These numbers are a separate scale from SchemaChildAccessor's: here 0 counts
                // attributes, while there 0 reads complex types and 1 reads attributes.
                return this.target.sizeOfAttributeArray();
            case 1:
                return this.target.sizeOfAnnotationArray();
            case 2:
                return this.target.sizeOfSimpleTypeArray();
            case 3:
                return this.target.sizeOfElementArray();
            case 4:
                return this.target.sizeOfIncludeArray();
            case 5:
                return this.target.sizeOfAttributeGroupArray();
            case 6:
                return this.target.sizeOfImportArray();
            case 7:
                return this.target.sizeOfRedefineArray();
            case 8:
                // Complex types are counted at 8 here but removed at 6 by SchemaChildRemover and
                // written at 2 by SchemaChildSetter.
                return this.target.sizeOfComplexTypeArray();
            case 9:
                return this.target.sizeOfNotationArray();
            default:
                return this.target.sizeOfGroupArray();
        }
    }
}
