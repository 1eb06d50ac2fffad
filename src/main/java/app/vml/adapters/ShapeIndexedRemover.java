/*
 * Adapts a VML shape's indexed remove operations to a Consumer. The number given at construction
 * fixes which kind of child element each accept call removes, and the argument gives its position.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeIndexedRemover implements Consumer {
    public final CTShapeImpl target;
    public final int index;

    public ShapeIndexedRemover(CTShapeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be an Integer, since the cast unboxes it. Any index outside 0 to 24
        // reaches the default and removes client data. The numbering belongs to this class alone:
        // 0 removes image data here, while 0 in ShapeIndexedGetter reads skew.
        switch (index) {
            case 0 -> target.removeImagedata((int) o);
            case 1 -> target.removeWrap((int) o);
            case 2 -> target.removeEquationxml((int) o);
            case 3 -> target.removeTextpath((int) o);
            case 4 -> target.removeHandles((int) o);
            case 5 -> target.removeBordertop((int) o);
            case 6 -> target.removeIscomment((int) o);
            case 7 -> target.removeCallout((int) o);
            case 8 -> target.removeExtrusion((int) o);
            case 9 -> target.removeLock((int) o);
            case 10 -> target.removeFormulas((int) o);
            case 11 -> target.removeTextbox((int) o);
            case 12 -> target.removeSkew((int) o);
            case 13 -> target.removeBorderleft((int) o);
            case 14 -> target.removeInk((int) o);
            case 15 -> target.removeClippath((int) o);
            case 16 -> target.removeBorderbottom((int) o);
            case 17 -> target.removeFill((int) o);
            case 18 -> target.removeAnchorlock((int) o);
            case 19 -> target.removeSignatureline((int) o);
            case 20 -> target.removeStroke((int) o);
            case 21 -> target.removeBorderright((int) o);
            case 22 -> target.removeShadow((int) o);
            case 23 -> target.removeTextdata((int) o);
            case 24 -> target.removePath((int) o);
            default -> target.removeClientData((int) o);
        }
    }
}
