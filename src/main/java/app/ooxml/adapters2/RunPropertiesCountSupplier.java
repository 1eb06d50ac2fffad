/*
 * Counts one kind of formatting child of a rich-text run properties element, chosen by a code
 * fixed at construction. Codes 0 to 13 each name one property, and any other code counts vertAlign
 * children. The int from the matching sizeOf…Array call is boxed to Integer for the raw Supplier.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertiesCountSupplier implements Supplier {
    public final int operation;
    public final CTRPrEltImpl target;

    public RunPropertiesCountSupplier(CTRPrEltImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Example: code 7 counts b children, so a run with one bold child returns Integer 1 and a
        // run without one returns 0. Nothing is cached, so every call reflects the current
        // element.
        switch (operation) {
            case 0:
                return target.sizeOfCharsetArray();
            case 1:
                return target.sizeOfStrikeArray();
            case 2:
                return target.sizeOfUArray();
            case 3:
                return target.sizeOfColorArray();
            case 4:
                return target.sizeOfCondenseArray();
            case 5:
                return target.sizeOfIArray();
            case 6:
                return target.sizeOfSchemeArray();
            case 7:
                return target.sizeOfBArray();
            case 8:
                return target.sizeOfOutlineArray();
            case 9:
                return target.sizeOfSzArray();
            case 10:
                return target.sizeOfFamilyArray();
            case 11:
                return target.sizeOfRFontArray();
            case 12:
                return target.sizeOfShadowArray();
            case 13:
                return target.sizeOfExtendArray();
            default:
                return target.sizeOfVertAlignArray();
        }
    }
}
