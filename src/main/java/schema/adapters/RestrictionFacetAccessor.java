/*
 * Fetches or creates one facet element of a simple-type restriction at a given position. The
 * selector fixed at construction chooses the facet and whether to read or insert. Read kinds
 * return the element already at that index. Insert kinds place a fresh element there and return
 * it, which moves later elements of the same facet up one place.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetAccessor implements Function<Integer, Object> {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl target;

    public RestrictionFacetAccessor(RestrictionDocumentImpl.RestrictionImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object apply(Integer index) {
        // Reads and inserts come in adjacent pairs: 1 and 2 for pattern, 3 and 4 totalDigits, 5
        // and 6 length, and 7 and 8 fractionDigits. The pairs continue with 10 and 11
        // minInclusive, 12 and 13 maxLength, 14 and 15 minExclusive, 16 and 17 enumeration, 18 and
        // 19 maxExclusive, and 20 and 21 minLength. whiteSpace is split, read at 0 and inserted at
        // 9.
        switch (this.kind) {
            case 0:
                return target.getWhiteSpaceArray(index);
            case 1:
                return target.getPatternArray(index);
            case 2:
                return target.insertNewPattern(index);
            case 3:
                return target.getTotalDigitsArray(index);
            case 4:
                return target.insertNewTotalDigits(index);
            case 5:
                return target.getLengthArray(index);
            case 6:
                return target.insertNewLength(index);
            case 7:
                return target.getFractionDigitsArray(index);
            case 8:
                return target.insertNewFractionDigits(index);
            case 9:
                return target.insertNewWhiteSpace(index);
            case 10:
                return target.getMinInclusiveArray(index);
            case 11:
                return target.insertNewMinInclusive(index);
            case 12:
                return target.getMaxLengthArray(index);
            case 13:
                return target.insertNewMaxLength(index);
            case 14:
                return target.getMinExclusiveArray(index);
            case 15:
                return target.insertNewMinExclusive(index);
            case 16:
                return target.getEnumerationArray(index);
            case 17:
                return target.insertNewEnumeration(index);
            case 18:
                return target.getMaxExclusiveArray(index);
            case 19:
                return target.insertNewMaxExclusive(index);
            case 20:
                return target.getMinLengthArray(index);
            case 21:
                return target.insertNewMinLength(index);
            case 22:
                return target.getMaxInclusiveArray(index);
            // Kind 22 reads maxInclusive, and every value above 22 or below 0 inserts one here.
            default:
                return target.insertNewMaxInclusive(index);
        }
    }
}
