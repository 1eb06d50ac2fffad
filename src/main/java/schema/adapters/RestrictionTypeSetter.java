/*
 * Replaces the child at a given position in one list of a restriction type holding facets and
 * attribute declarations. The selector fixed at construction picks the list, and the untyped value
 * is cast to that list's element type.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.WhiteSpaceDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionTypeSetter implements BiConsumer<Integer, Object> {
    public final int kind;
    public final RestrictionTypeImpl target;

    public RestrictionTypeSetter(RestrictionTypeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Integer index, Object value) {
        // Kinds 3, 7, 9 and 10 write maxLength, length, fractionDigits and minLength as NumFacet.
        // Kinds 1, 5, 8 and 11 write minExclusive, maxInclusive, minInclusive and maxExclusive as
        // Facet. Kind 0 writes enumeration as NoFixedFacet and 4 writes attributeGroup as
        // AttributeGroupRef. Kinds 2, 6 and 12 write whiteSpace, pattern and totalDigits as their
        // documents' nested types, and any other value writes attribute as Attribute.
        switch (this.kind) {
            case 0:
                // A value that does not match the cast type throws ClassCastException before the
                // setter runs, so the existing element is left as it was.
                target.setEnumerationArray(index, (NoFixedFacet) value); break;
            case 1:
                target.setMinExclusiveArray(index, (Facet) value); break;
            case 2:
                target.setWhiteSpaceArray(index, (WhiteSpaceDocument.WhiteSpace) value); break;
            case 3:
                target.setMaxLengthArray(index, (NumFacet) value); break;
            case 4:
                target.setAttributeGroupArray(index, (AttributeGroupRef) value); break;
            case 5:
                target.setMaxInclusiveArray(index, (Facet) value); break;
            case 6:
                target.setPatternArray(index, (PatternDocument.Pattern) value); break;
            case 7:
                target.setLengthArray(index, (NumFacet) value); break;
            case 8:
                target.setMinInclusiveArray(index, (Facet) value); break;
            case 9:
                target.setFractionDigitsArray(index, (NumFacet) value); break;
            case 10:
                target.setMinLengthArray(index, (NumFacet) value); break;
            case 11:
                target.setMaxExclusiveArray(index, (Facet) value); break;
            case 12:
                target.setTotalDigitsArray(index, (TotalDigitsDocument.TotalDigits) value); break;
            default:
                target.setAttributeArray(index, (Attribute) value);
        }
    }
}
