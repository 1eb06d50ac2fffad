/*
 * Removes the child at a given position from one of a VML rect's child lists, the list being
 * selected by a number fixed at construction. accept unboxes the position and makes a single
 * remove call on the held bean. Nothing is returned, so a caller that needs the new size has to
 * ask a counter built on the same bean.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

public final class RectChildRemover implements
        Consumer {

    /**
     * Values 0 to 21 select a list, and every other value removes a fill child. For example, 19
     * removes from the skew list and 9 from the image-data list.
     */
    public final int          index;
    public final CTRectImpl  impl;

    public RectChildRemover(CTRectImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final void accept(Object idx) {
        int i = (Integer) idx;
        // Each case ends in break, so only one list loses an element per call. Without the breaks,
        // one call would also remove from every list below the matching case.
        switch (index) {
            case 0:
                impl.removeBordertop(i);
                break;
            case 1:
                impl.removeTextbox(i);
                break;
            case 2:
                impl.removeAnchorlock(i);
                break;
            case 3:
                impl.removeWrap(i);
                break;
            case 4:
                impl.removeShadow(i);
                break;
            case 5:
                impl.removeExtrusion(i);
                break;
            case 6:
                impl.removeClippath(i);
                break;
            case 7:
                impl.removeLock(i);
                break;
            case 8:
                impl.removeTextdata(i);
                break;
            case 9:
                impl.removeImagedata(i);
                break;
            case 10:
                impl.removeTextpath(i);
                break;
            case 11:
                impl.removeBorderleft(i);
                break;
            case 12:
                impl.removeSignatureline(i);
                break;
            case 13:
                impl.removeClientData(i);
                break;
            case 14:
                impl.removeBorderright(i);
                break;
            case 15:
                impl.removePath(i);
                break;
            case 16:
                impl.removeStroke(i);
                break;
            case 17:
                impl.removeCallout(i);
                break;
            case 18:
                impl.removeFormulas(i);
                break;
            case 19:
                impl.removeSkew(i);
                break;
            case 20:
                impl.removeBorderbottom(i);
                break;
            case 21:
                impl.removeHandles(i);
                break;
            default:
                impl.removeFill(i);
                break;
        }
    }
}
