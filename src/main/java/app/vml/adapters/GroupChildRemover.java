/*
 * Deletes the child at a given position from one of a VML group's child lists, with the list
 * chosen by a number fixed at construction. As a raw Consumer it takes the position as an Object
 * holding an Integer and returns nothing. The change is made directly on the held group bean.
 * Positions count within one list only, so a caller removing several entries in a loop has to
 * allow for the later entries of that list moving down.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupChildRemover implements
        Consumer
{

    /**
     * Values 0 to 28 each name a list, and every other value removes from the image-data list.
     * This numbering agrees with GroupChildCounter for many values but not all. For example, 8
     * counts textboxes there but removes handles here, and 21 counts images there but removes an
     * extrusion here.
     */
    public final int          index;
    public final CTGroupImpl impl;

    public GroupChildRemover(CTGroupImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final void accept(Object idx) {
        // The position is unboxed first, so a null or non-Integer argument throws before any list
        // is changed.
        int i = (Integer) idx;
        // Exactly one remove call runs per invocation. Each break stops fall-through, which would
        // otherwise remove from every later list in the switch as well.
        switch (index) {
            case 0:
                impl.removeSignatureline(i);
                break;
            case 1:
                impl.removeRect(i);
                break;
            case 2:
                impl.removeCallout(i);
                break;
            case 3:
                impl.removeArc(i);
                break;
            case 4:
                impl.removeClippath(i);
                break;
            case 5:
                impl.removeTextdata(i);
                break;
            case 6:
                impl.removeRoundrect(i);
                break;
            case 7:
                impl.removeTextpath(i);
                break;
            case 8:
                impl.removeHandles(i);
                break;
            case 9:
                impl.removeTextbox(i);
                break;
            case 10:
                impl.removeLine(i);
                break;
            case 11:
                impl.removeCurve(i);
                break;
            case 12:
                impl.removeShadow(i);
                break;
            case 13:
                impl.removePath(i);
                break;
            case 14:
                impl.removeLock(i);
                break;
            case 15:
                impl.removeGroup(i);
                break;
            case 16:
                impl.removeBorderbottom(i);
                break;
            case 17:
                impl.removeWrap(i);
                break;
            case 18:
                impl.removeFormulas(i);
                break;
            case 19:
                impl.removeBorderleft(i);
                break;
            case 20:
                impl.removeClientData(i);
                break;
            case 21:
                impl.removeExtrusion(i);
                break;
            case 22:
                impl.removeImage(i);
                break;
            case 23:
                impl.removeDiagram(i);
                break;
            case 24:
                impl.removeAnchorlock(i);
                break;
            case 25:
                impl.removeStroke(i);
                break;
            case 26:
                impl.removeFill(i);
                break;
            case 27:
                impl.removeOval(i);
                break;
            case 28:
                impl.removeBorderright(i);
                break;
            default:
                impl.removeImagedata(i);
                break;
        }
    }
}
