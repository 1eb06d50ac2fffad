/*
 * Counts how many elements of one facet a simple-type restriction holds. The facet is picked by
 * the selector fixed at construction, and the count is boxed to Integer.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetCounter implements Supplier<Integer> {
    public final int kind;
    /**
     * Stored as passed to the constructor; every call measures this same element.
     */
    public final RestrictionDocumentImpl.RestrictionImpl target;

    public RestrictionFacetCounter(RestrictionDocumentImpl.RestrictionImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Integer get() {
        // Kind 0 is pattern, 1 totalDigits, 2 length, 3 fractionDigits, 4 minInclusive and 5
        // maxLength. Kind 6 is minExclusive, 7 enumeration, 8 whiteSpace, 9 maxExclusive and 10
        // minLength. Every other value, including negative ones, counts maxInclusive.
        switch (this.kind) {
            case 0:
                return target.sizeOfPatternArray();
            case 1:
                return target.sizeOfTotalDigitsArray();
            case 2:
                return target.sizeOfLengthArray();
            case 3:
                return target.sizeOfFractionDigitsArray();
            case 4:
                return target.sizeOfMinInclusiveArray();
            case 5:
                return target.sizeOfMaxLengthArray();
            case 6:
                return target.sizeOfMinExclusiveArray();
            case 7:
                return target.sizeOfEnumerationArray();
            case 8:
                return target.sizeOfWhiteSpaceArray();
            case 9:
                return target.sizeOfMaxExclusiveArray();
            case 10:
                return target.sizeOfMinLengthArray();
            default:
                return target.sizeOfMaxInclusiveArray();
        }
    }
}
