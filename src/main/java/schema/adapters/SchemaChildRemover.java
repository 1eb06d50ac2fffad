/*
 * Deletes the entry at an Integer index from one of the schema's eleven top-level child arrays,
 * picked by the selector, through Consumer.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaChildRemover implements Consumer {
    // Picks which child array of the schema an entry is removed from.
    public final int selector;
    public final SchemaDocumentImpl.SchemaImpl target;

    public SchemaChildRemover(SchemaDocumentImpl.SchemaImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        // The index must be a non-null Integer; otherwise this line throws and nothing is removed.
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                this.target.removeAttribute(i);
                return;
            case 1:
                this.target.removeAnnotation(i);
                return;
            case 2:
                this.target.removeSimpleType(i);
                return;
            case 3:
                this.target.removeElement(i);
                return;
            case 4:
                this.target.removeInclude(i);
                return;
            case 5:
                this.target.removeAttributeGroup(i);
                return;
            case 6:
                // Selectors 0 to 5, 9 and the default match SchemaChildCounter, but 6 to 8 differ:
                // here 6 is complex types, 7 imports and 8 redefines, while the counter uses 6 for
                // imports, 7 for redefines and 8 for complex types.
                this.target.removeComplexType(i);
                return;
            case 7:
                this.target.removeImport(i);
                return;
            case 8:
                this.target.removeRedefine(i);
                return;
            case 9:
                this.target.removeNotation(i);
                return;
            default:
                this.target.removeGroup(i);
                return;
        }
    }
}
