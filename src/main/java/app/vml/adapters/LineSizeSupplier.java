/*
 * Exposes the count of one kind of child element of a VML line as a Supplier, with the kind fixed
 * by the number passed at construction. The count comes back boxed as an Integer.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineSizeSupplier implements Supplier {
    public final CTLineImpl target;
    public final int index;

    public LineSizeSupplier(CTLineImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The numbering differs from the other line adapters. Here 9 counts clippath, but in
        // LineIndexedRemover it removes shadow. Here 20 counts lock, while the remover uses 20 for
        // borderright. Any index other than 0 to 21 counts borderright.
        return switch (index) {
            case 0 -> target.sizeOfTextdataArray();
            case 1 -> target.sizeOfSignaturelineArray();
            case 2 -> target.sizeOfCalloutArray();
            case 3 -> target.sizeOfWrapArray();
            case 4 -> target.sizeOfHandlesArray();
            case 5 -> target.sizeOfSkewArray();
            case 6 -> target.sizeOfFormulasArray();
            case 7 -> target.sizeOfBordertopArray();
            case 8 -> target.sizeOfStrokeArray();
            case 9 -> target.sizeOfClippathArray();
            case 10 -> target.sizeOfImagedataArray();
            case 11 -> target.sizeOfShadowArray();
            case 12 -> target.sizeOfExtrusionArray();
            case 13 -> target.sizeOfBorderleftArray();
            case 14 -> target.sizeOfClientDataArray();
            case 15 -> target.sizeOfBorderbottomArray();
            case 16 -> target.sizeOfFillArray();
            case 17 -> target.sizeOfTextpathArray();
            case 18 -> target.sizeOfPathArray();
            case 19 -> target.sizeOfTextboxArray();
            case 20 -> target.sizeOfLockArray();
            case 21 -> target.sizeOfAnchorlockArray();
            default -> target.sizeOfBorderrightArray();
        };
    }
}
