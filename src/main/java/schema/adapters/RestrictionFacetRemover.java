/*
 * Removes the facet element at a given position from a simple-type restriction. The selector fixed
 * at construction chooses the facet, and later elements of that facet move down one place.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetRemover implements Consumer<Integer> {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl target;

    public RestrictionFacetRemover(RestrictionDocumentImpl.RestrictionImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Integer index) {
        // Kind 0 is pattern, 1 totalDigits, 2 length, 3 fractionDigits, 4 minInclusive and 5
        // maxLength. Kind 6 is whiteSpace, 7 minExclusive, 8 enumeration, 9 maxExclusive and 10
        // minLength. Any other value removes a maxInclusive.
        switch (this.kind) {
            case 0:
                target.removePattern(index); break;
            case 1:
                target.removeTotalDigits(index); break;
            case 2:
                target.removeLength(index); break;
            case 3:
                target.removeFractionDigits(index); break;
            case 4:
                target.removeMinInclusive(index); break;
            case 5:
                target.removeMaxLength(index); break;
            case 6:
                target.removeWhiteSpace(index); break;
            case 7:
                target.removeMinExclusive(index); break;
            case 8:
                target.removeEnumeration(index); break;
            case 9:
                target.removeMaxExclusive(index); break;
            case 10:
                target.removeMinLength(index); break;
            default:
                target.removeMaxInclusive(index);
        }
    }
}
