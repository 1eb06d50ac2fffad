/*
 * Removes the child at a given position from one list of a restriction type that holds both facets
 * and attribute declarations. The list is chosen by the selector fixed at construction.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionTypeRemover implements Consumer<Integer> {
    public final int kind;
    public final RestrictionTypeImpl target;

    public RestrictionTypeRemover(RestrictionTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Integer index) {
        // Kind 0 is enumeration, 1 minExclusive, 2 maxLength, 3 attributeGroup, 4 maxInclusive, 5
        // pattern and 6 whiteSpace. Kind 7 is length, 8 minInclusive, 9 fractionDigits, 10
        // minLength, 11 maxExclusive and 12 totalDigits. Any other value removes an attribute, and
        // later elements of the chosen list move down one place.
        switch (this.kind) {
            case 0:
                target.removeEnumeration(index); break;
            case 1:
                target.removeMinExclusive(index); break;
            case 2:
                target.removeMaxLength(index); break;
            case 3:
                target.removeAttributeGroup(index); break;
            case 4:
                target.removeMaxInclusive(index); break;
            case 5:
                target.removePattern(index); break;
            case 6:
                target.removeWhiteSpace(index); break;
            case 7:
                target.removeLength(index); break;
            case 8:
                target.removeMinInclusive(index); break;
            case 9:
                target.removeFractionDigits(index); break;
            case 10:
                target.removeMinLength(index); break;
            case 11:
                target.removeMaxExclusive(index); break;
            case 12:
                target.removeTotalDigits(index); break;
            default:
                target.removeAttribute(index);
        }
    }
}
