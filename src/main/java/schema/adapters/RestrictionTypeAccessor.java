/*
 * Fetches or creates, at a given position, one child of a restriction type that carries both
 * facets and attribute declarations. The selector fixed at construction chooses the child list and
 * whether to read or insert. Read kinds return the existing element at the index. Insert kinds
 * place a fresh element there and return it, which shifts later siblings of that list up one
 * place.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionTypeAccessor implements Function<Integer, Object> {
    public final int kind;
    public final RestrictionTypeImpl target;

    public RestrictionTypeAccessor(RestrictionTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(Integer index) {
        // Reads and inserts come in adjacent pairs: 1 and 2 enumeration, 3 and 4 minExclusive, 5
        // and 6 maxLength, and 7 and 8 attributeGroup. The pairs continue with 10 and 11
        // maxInclusive, 12 and 13 pattern, 14 and 15 length, 16 and 17 minInclusive, and 18 and 19
        // fractionDigits. The last pairs are 20 and 21 minLength, 23 and 24 maxExclusive, and 25
        // and 26 totalDigits. whiteSpace is read at 0 and inserted at 9.
        switch (this.kind) {
            case 0:
                return target.getWhiteSpaceArray(index);
            case 1:
                return target.getEnumerationArray(index);
            case 2:
                return target.insertNewEnumeration(index);
            case 3:
                return target.getMinExclusiveArray(index);
            case 4:
                return target.insertNewMinExclusive(index);
            case 5:
                return target.getMaxLengthArray(index);
            case 6:
                return target.insertNewMaxLength(index);
            case 7:
                return target.getAttributeGroupArray(index);
            case 8:
                return target.insertNewAttributeGroup(index);
            case 9:
                return target.insertNewWhiteSpace(index);
            case 10:
                return target.getMaxInclusiveArray(index);
            case 11:
                return target.insertNewMaxInclusive(index);
            case 12:
                return target.getPatternArray(index);
            case 13:
                return target.insertNewPattern(index);
            case 14:
                return target.getLengthArray(index);
            case 15:
                return target.insertNewLength(index);
            case 16:
                return target.getMinInclusiveArray(index);
            case 17:
                return target.insertNewMinInclusive(index);
            case 18:
                return target.getFractionDigitsArray(index);
            case 19:
                return target.insertNewFractionDigits(index);
            case 20:
                return target.getMinLengthArray(index);
            case 21:
                return target.insertNewMinLength(index);
            // Attribute is split like whiteSpace: kind 22 reads it, and the default branch,
            // reached by every value above 26 or below 0, inserts one.
            case 22:
                return target.getAttributeArray(index);
            case 23:
                return target.getMaxExclusiveArray(index);
            case 24:
                return target.insertNewMaxExclusive(index);
            case 25:
                return target.getTotalDigitsArray(index);
            case 26:
                return target.insertNewTotalDigits(index);
            default:
                return target.insertNewAttribute(index);
        }
    }
}
