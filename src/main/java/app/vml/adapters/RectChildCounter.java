/*
 * Returns the current size of one of a VML rect element's child lists as a boxed Integer, the list
 * being picked by a number fixed at construction. Each call reads the held bean live, so the count
 * reflects any change made to the same bean since the last call.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

public final class RectChildCounter implements
        Supplier {

    /**
     * Values 0 to 21 each name a list, and every other value counts bottom-border children. This
     * numbering only partly matches RectChildRemover. For example, 9 counts text paths here but
     * removes image data there.
     */
    public final int          index;
    public final CTRectImpl  impl;

    public RectChildCounter(CTRectImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final Object get() {
        // Each case returns a boxed int. For example, 19 gives the number of skew children, and 22
        // or any higher or negative value reaches the bottom-border default.
        switch (index) {
        case 0:
            return impl.sizeOfBordertopArray();
        case 1:
            return impl.sizeOfTextboxArray();
        case 2:
            return impl.sizeOfAnchorlockArray();
        case 3:
            return impl.sizeOfWrapArray();
        case 4:
            return impl.sizeOfShadowArray();
        case 5:
            return impl.sizeOfExtrusionArray();
        case 6:
            return impl.sizeOfClippathArray();
        case 7:
            return impl.sizeOfLockArray();
        case 8:
            return impl.sizeOfTextdataArray();
        case 9:
            return impl.sizeOfTextpathArray();
        case 10:
            return impl.sizeOfBorderleftArray();
        case 11:
            return impl.sizeOfImagedataArray();
        case 12:
            return impl.sizeOfSignaturelineArray();
        case 13:
            return impl.sizeOfClientDataArray();
        case 14:
            return impl.sizeOfBorderrightArray();
        case 15:
            return impl.sizeOfPathArray();
        case 16:
            return impl.sizeOfStrokeArray();
        case 17:
            return impl.sizeOfCalloutArray();
        case 18:
            return impl.sizeOfFormulasArray();
        case 19:
            return impl.sizeOfSkewArray();
        case 20:
            return impl.sizeOfHandlesArray();
        case 21:
            return impl.sizeOfFillArray();
        default:
            return impl.sizeOfBorderbottomArray();
        }
    }
}
