/*
 * Adapts an effect container to a raw Consumer that deletes the element at a given index from one
 * of thirty effect lists, the list being chosen by the operation code fixed at construction. The
 * numbering is separate from the accessor's: code 0 removes a relative offset here, while code 0
 * reads an inner shadow there. Removal also covers kinds the accessor cannot reach, such as blur,
 * glow or soft edge.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerRemover implements Consumer {
    // Selects which effect list an index is removed from.
    public final int opIndex;
    /**
     * Stores the caller's container reference, so removals change that very container.
     */
    public final CTEffectContainerImpl impl;
    public EffectContainerRemover(CTEffectContainerImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final void accept(Object indexArg) {
        
        // Unboxing makes a null index throw before anything is removed.
        int index = (Integer) indexArg;
        // Example: a remover built with code 22 and called with 3 calls removeDuotone(3).
        switch (opIndex) {
            case 0:
                impl.removeRelOff(index);
                break;
            case 1:
                impl.removeAlphaOutset(index);
                break;
            case 2:
                impl.removeFillOverlay(index);
                break;
            case 3:
                impl.removeAlphaInv(index);
                break;
            case 4:
                impl.removeTint(index);
                break;
            case 5:
                impl.removeClrChange(index);
                break;
            case 6:
                impl.removeAlphaCeiling(index);
                break;
            case 7:
                impl.removeBiLevel(index);
                break;
            case 8:
                impl.removeGrayscl(index);
                break;
            case 9:
                impl.removeEffect(index);
                break;
            case 10:
                impl.removeBlend(index);
                break;
            case 11:
                impl.removeReflection(index);
                break;
            case 12:
                impl.removePrstShdw(index);
                break;
            case 13:
                impl.removeAlphaFloor(index);
                break;
            case 14:
                impl.removeAlphaBiLevel(index);
                break;
            case 15:
                impl.removeAlphaRepl(index);
                break;
            case 16:
                impl.removeInnerShdw(index);
                break;
            case 17:
                impl.removeBlur(index);
                break;
            case 18:
                impl.removeXfrm(index);
                break;
            case 19:
                impl.removeClrRepl(index);
                break;
            case 20:
                impl.removeCont(index);
                break;
            case 21:
                impl.removeSoftEdge(index);
                break;
            case 22:
                impl.removeDuotone(index);
                break;
            case 23:
                impl.removeHsl(index);
                break;
            case 24:
                impl.removeLum(index);
                break;
            case 25:
                impl.removeAlphaMod(index);
                break;
            case 26:
                impl.removeGlow(index);
                break;
            case 27:
                impl.removeAlphaModFix(index);
                break;
            case 28:
                impl.removeOuterShdw(index);
                break;
            // Code 29 and any code beyond the listed ones, negatives included, removes a fill
            // entry.
            default:
                impl.removeFill(index);
                break;
        }
    }
}
