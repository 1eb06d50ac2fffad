/*
 * Adapts a system color to a raw Consumer that deletes the modifier at a given index from one of
 * twenty-eight modifier lists, the list being fixed by the operation code given at construction.
 * Codes 0 to 13 name the same lists as the size getter, but later codes shift: code 14 removes a
 * Comp entry here while the size getter's 14 counts InvGamma entries, and code 25 removes HueOff
 * while the size getter's 25 counts Green.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorModifierRemover implements Consumer {
    // Selects which modifier list an index is removed from.
    public final int opIndex;
    /**
     * Holds the caller's system color reference, so every removal changes that object directly.
     */
    public final CTSystemColorImpl impl;
    public SystemColorModifierRemover(CTSystemColorImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final void accept(Object indexArg) {
        
        // Unboxing makes a null index throw before anything is removed.
        int index = (Integer) indexArg;
        // Example: a remover built with code 16 and called with 0 runs removeHueMod(0).
        switch (opIndex) {
            case 0:
                impl.removeHue(index);
                break;
            case 1:
                impl.removeSatMod(index);
                break;
            case 2:
                impl.removeBlue(index);
                break;
            case 3:
                impl.removeSat(index);
                break;
            case 4:
                impl.removeLum(index);
                break;
            case 5:
                impl.removeLumOff(index);
                break;
            case 6:
                impl.removeGray(index);
                break;
            case 7:
                impl.removeAlpha(index);
                break;
            case 8:
                impl.removeBlueMod(index);
                break;
            case 9:
                impl.removeGreenMod(index);
                break;
            case 10:
                impl.removeTint(index);
                break;
            case 11:
                impl.removeGamma(index);
                break;
            case 12:
                impl.removeShade(index);
                break;
            case 13:
                impl.removeRedOff(index);
                break;
            case 14:
                impl.removeComp(index);
                break;
            case 15:
                impl.removeInvGamma(index);
                break;
            case 16:
                impl.removeHueMod(index);
                break;
            case 17:
                impl.removeBlueOff(index);
                break;
            case 18:
                impl.removeAlphaMod(index);
                break;
            case 19:
                impl.removeRedMod(index);
                break;
            case 20:
                impl.removeRed(index);
                break;
            case 21:
                impl.removeInv(index);
                break;
            case 22:
                impl.removeAlphaOff(index);
                break;
            case 23:
                impl.removeSatOff(index);
                break;
            case 24:
                impl.removeLumMod(index);
                break;
            case 25:
                impl.removeHueOff(index);
                break;
            case 26:
                impl.removeGreen(index);
                break;
            // Code 27 and any unlisted code, negatives included, remove a GreenOff entry.
            default:
                impl.removeGreenOff(index);
                break;
        }
    }
}
