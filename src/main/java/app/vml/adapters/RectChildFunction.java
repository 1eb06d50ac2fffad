/*
 * Reads or creates a single child of a VML rect element at a given position. The number fixed at
 * construction decides the child kind and whether apply calls a get method or an insertNew method.
 * A get method returns the existing child and leaves the rect unchanged. An insertNew method adds
 * a new child of that kind at the position and returns it. Cases are not strictly paired: 0 reads
 * image data while its insert is at 15, and 5 reads a wrap while its insert is at 8.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectChildFunction implements
        Function {

    public final int          index;
    public final CTRectImpl  impl;

    public RectChildFunction(CTRectImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final Object apply(Object idx) {
        // Unboxing requires an Integer, so a null or other-typed position throws before the rect
        // is touched.
        int i = (Integer) idx;
        // The bottom and right borders have no insert case here. 28 reads a bottom border, and any
        // value above 28 or below 0 reads a right border, so those indexes never add a child.
        switch (index) {
            case 0:
                return impl.getImagedataArray(i);
            case 1:
                return impl.getBordertopArray(i);
            case 2:
                return impl.insertNewBordertop(i);
            case 3:
                return impl.getTextboxArray(i);
            case 4:
                return impl.insertNewTextbox(i);
            case 5:
                return impl.getWrapArray(i);
            case 6:
                return impl.getAnchorlockArray(i);
            case 7:
                return impl.insertNewAnchorlock(i);
            case 8:
                return impl.insertNewWrap(i);
            case 9:
                return impl.getShadowArray(i);
            case 10:
                return impl.insertNewShadow(i);
            case 11:
                return impl.getExtrusionArray(i);
            case 12:
                return impl.insertNewExtrusion(i);
            case 13:
                return impl.getClippathArray(i);
            case 14:
                return impl.insertNewClippath(i);
            case 15:
                return impl.insertNewImagedata(i);
            case 16:
                return impl.getLockArray(i);
            case 17:
                return impl.insertNewLock(i);
            case 18:
                return impl.getTextdataArray(i);
            case 19:
                return impl.insertNewTextdata(i);
            case 20:
                return impl.getTextpathArray(i);
            case 21:
                return impl.insertNewTextpath(i);
            case 22:
                return impl.getBorderleftArray(i);
            case 23:
                return impl.insertNewBorderleft(i);
            case 24:
                return impl.getSignaturelineArray(i);
            case 25:
                return impl.insertNewSignatureline(i);
            case 26:
                return impl.getClientDataArray(i);
            case 27:
                return impl.insertNewClientData(i);
            case 28:
                return impl.getBorderbottomArray(i);
            default:
                return impl.getBorderrightArray(i);
        }
    }
}
