/*
 * Counts the children in one list of a restriction type that holds both facets and attribute
 * declarations. The selector fixed at construction chooses the list.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionTypeCounter implements Supplier<Integer> {
    public final int kind;
    public final RestrictionTypeImpl target;

    public RestrictionTypeCounter(RestrictionTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Integer get() {
        // Kind 0 is enumeration, 1 minExclusive, 2 maxLength, 3 attributeGroup, 4 maxInclusive, 5
        // pattern and 6 length. Kind 7 is minInclusive, 8 whiteSpace, 9 fractionDigits, 10
        // minLength, 11 maxExclusive and 12 totalDigits. Any other value counts attribute.
        switch (this.kind) {
            case 0:
                return target.sizeOfEnumerationArray();
            case 1:
                return target.sizeOfMinExclusiveArray();
            case 2:
                return target.sizeOfMaxLengthArray();
            case 3:
                return target.sizeOfAttributeGroupArray();
            case 4:
                return target.sizeOfMaxInclusiveArray();
            case 5:
                return target.sizeOfPatternArray();
            case 6:
                return target.sizeOfLengthArray();
            case 7:
                return target.sizeOfMinInclusiveArray();
            case 8:
                return target.sizeOfWhiteSpaceArray();
            case 9:
                return target.sizeOfFractionDigitsArray();
            case 10:
                return target.sizeOfMinLengthArray();
            case 11:
                return target.sizeOfMaxExclusiveArray();
            case 12:
                return target.sizeOfTotalDigitsArray();
            default:
                return target.sizeOfAttributeArray();
        }
    }
}
