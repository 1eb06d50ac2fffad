/*
 * Replaces the facet element at a given position of a simple-type restriction with a supplied
 * object. The selector fixed at construction picks the facet, and the untyped value is cast to
 * that facet's element type before writing.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TotalDigitsDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.WhiteSpaceDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;

public final class RestrictionFacetSetter implements BiConsumer<Integer, Object> {
    public final int kind;
    public final RestrictionDocumentImpl.RestrictionImpl target;

    public RestrictionFacetSetter(RestrictionDocumentImpl.RestrictionImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(Integer index, Object value) {
        // Kind 0 writes pattern and 1 totalDigits, each as its document's nested type. Kind 2
        // writes whiteSpace, also as its document's nested type. Kinds 3, 4, 6 and 10 write
        // length, fractionDigits, maxLength and minLength as NumFacet. Kinds 5, 7 and 9 write
        // minInclusive, minExclusive and maxExclusive as Facet. Kind 8 writes enumeration as
        // NoFixedFacet, and any other value writes maxInclusive as Facet.
        switch (this.kind) {
            case 0:
                // A mismatched value throws ClassCastException from the cast, so the setter is
                // never reached and the old element stays.
                target.setPatternArray(index, (PatternDocument.Pattern) value); break;
            case 1:
                target.setTotalDigitsArray(index, (TotalDigitsDocument.TotalDigits) value); break;
            case 2:
                target.setWhiteSpaceArray(index, (WhiteSpaceDocument.WhiteSpace) value); break;
            case 3:
                target.setLengthArray(index, (NumFacet) value); break;
            case 4:
                target.setFractionDigitsArray(index, (NumFacet) value); break;
            case 5:
                target.setMinInclusiveArray(index, (Facet) value); break;
            case 6:
                target.setMaxLengthArray(index, (NumFacet) value); break;
            case 7:
                target.setMinExclusiveArray(index, (Facet) value); break;
            case 8:
                target.setEnumerationArray(index, (NoFixedFacet) value); break;
            case 9:
                target.setMaxExclusiveArray(index, (Facet) value); break;
            case 10:
                target.setMinLengthArray(index, (NumFacet) value); break;
            default:
                target.setMaxInclusiveArray(index, (Facet) value);
        }
    }
}
