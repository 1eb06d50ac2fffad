/*
 * Adapts a VML line's indexed remove operations to a Consumer. The number given at construction
 * fixes which kind of child element to act on, and each accept call removes the element of that
 * kind at the position it receives. The target and the kind never change after construction.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class LineIndexedRemover implements Consumer {
    public final CTLineImpl target;
    public final int index;

    public LineIndexedRemover(CTLineImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Any index outside 0 to 21, negatives included, reaches the default and removes an
        // anchorlock. The argument must be an Integer, since the cast unboxes it; null throws
        // NullPointerException and any other type throws ClassCastException.
        switch (index) {
            case 0 -> target.removeTextdata((int) o);
            case 1 -> target.removeSignatureline((int) o);
            case 2 -> target.removeCallout((int) o);
            case 3 -> target.removeWrap((int) o);
            case 4 -> target.removeHandles((int) o);
            case 5 -> target.removeSkew((int) o);
            case 6 -> target.removeFormulas((int) o);
            case 7 -> target.removeBordertop((int) o);
            case 8 -> target.removeStroke((int) o);
            case 9 -> target.removeShadow((int) o);
            case 10 -> target.removeClippath((int) o);
            case 11 -> target.removeImagedata((int) o);
            case 12 -> target.removeExtrusion((int) o);
            case 13 -> target.removeBorderleft((int) o);
            case 14 -> target.removeClientData((int) o);
            case 15 -> target.removeBorderbottom((int) o);
            case 16 -> target.removeFill((int) o);
            case 17 -> target.removeTextpath((int) o);
            case 18 -> target.removePath((int) o);
            case 19 -> target.removeTextbox((int) o);
            case 20 -> target.removeBorderright((int) o);
            case 21 -> target.removeLock((int) o);
            default -> target.removeAnchorlock((int) o);
        }
    }
}
