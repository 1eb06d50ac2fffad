/*
 * Adapts a system color to a raw Supplier returning, boxed as an Integer, how many entries one of
 * twenty-eight modifier lists holds, the list being fixed by the operation code given at
 * construction. A caller pairing it with the remover cannot reuse a code blindly past 13: code 16
 * counts Comp entries here, while the remover's 16 removes HueMod entries.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorSizeGetter implements Supplier {
    // Selects which modifier list is measured.
    public final int opIndex;
    /**
     * Holds the caller's system color itself, so each count reads its current state.
     */
    public final CTSystemColorImpl impl;
    public SystemColorSizeGetter(CTSystemColorImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object get() {

        // The count is taken on every call, not cached, so it follows removals and insertions made
        // since construction.
        switch (opIndex) {
            case 0:
                return impl.sizeOfHueArray();
            case 1:
                return impl.sizeOfSatModArray();
            case 2:
                return impl.sizeOfBlueArray();
            case 3:
                return impl.sizeOfSatArray();
            case 4:
                return impl.sizeOfLumArray();
            case 5:
                return impl.sizeOfLumOffArray();
            case 6:
                return impl.sizeOfGrayArray();
            case 7:
                return impl.sizeOfAlphaArray();
            case 8:
                return impl.sizeOfBlueModArray();
            case 9:
                return impl.sizeOfGreenModArray();
            case 10:
                return impl.sizeOfTintArray();
            case 11:
                return impl.sizeOfGammaArray();
            case 12:
                return impl.sizeOfShadeArray();
            case 13:
                return impl.sizeOfRedOffArray();
            case 14:
                return impl.sizeOfInvGammaArray();
            case 15:
                return impl.sizeOfHueModArray();
            case 16:
                return impl.sizeOfCompArray();
            case 17:
                return impl.sizeOfBlueOffArray();
            case 18:
                return impl.sizeOfAlphaModArray();
            case 19:
                return impl.sizeOfRedModArray();
            case 20:
                return impl.sizeOfRedArray();
            case 21:
                return impl.sizeOfInvArray();
            case 22:
                return impl.sizeOfAlphaOffArray();
            case 23:
                return impl.sizeOfSatOffArray();
            case 24:
                return impl.sizeOfLumModArray();
            case 25:
                return impl.sizeOfGreenArray();
            case 26:
                return impl.sizeOfGreenOffArray();
            // Code 27 and any unlisted code, negatives included, count HueOff entries.
            default:
                return impl.sizeOfHueOffArray();
        }
    }
}
