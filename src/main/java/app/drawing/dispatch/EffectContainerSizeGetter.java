/*
 * Adapts an effect container to a raw Supplier that returns, boxed as an Integer, how many entries
 * one of thirty effect lists holds, the list being fixed by the construction-time operation code.
 * Many codes name the same list as in the remover, such as 0 to 7 and 11 to 15, but not all: code
 * 8 counts effect entries here while the remover's code 8 removes grayscale entries, and code 16
 * counts blur entries while the remover's 16 removes inner shadows.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSizeGetter implements Supplier {
    // Selects which effect list is measured.
    public final int opIndex;
    public final CTEffectContainerImpl impl;
    public EffectContainerSizeGetter(CTEffectContainerImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object get() {

        // No argument is taken and the container is asked on each call, so the count reflects its
        // state at the moment of the call, not at construction.
        switch (opIndex) {
            case 0:
                return impl.sizeOfRelOffArray();
            case 1:
                return impl.sizeOfAlphaOutsetArray();
            case 2:
                return impl.sizeOfFillOverlayArray();
            case 3:
                return impl.sizeOfAlphaInvArray();
            case 4:
                return impl.sizeOfTintArray();
            case 5:
                return impl.sizeOfClrChangeArray();
            case 6:
                return impl.sizeOfAlphaCeilingArray();
            case 7:
                return impl.sizeOfBiLevelArray();
            case 8:
                return impl.sizeOfEffectArray();
            case 9:
                return impl.sizeOfBlendArray();
            case 10:
                return impl.sizeOfGraysclArray();
            case 11:
                return impl.sizeOfReflectionArray();
            case 12:
                return impl.sizeOfPrstShdwArray();
            case 13:
                return impl.sizeOfAlphaFloorArray();
            case 14:
                return impl.sizeOfAlphaBiLevelArray();
            case 15:
                return impl.sizeOfAlphaReplArray();
            case 16:
                return impl.sizeOfBlurArray();
            case 17:
                return impl.sizeOfXfrmArray();
            case 18:
                return impl.sizeOfInnerShdwArray();
            case 19:
                return impl.sizeOfClrReplArray();
            case 20:
                return impl.sizeOfContArray();
            case 21:
                return impl.sizeOfSoftEdgeArray();
            case 22:
                return impl.sizeOfDuotoneArray();
            case 23:
                return impl.sizeOfHslArray();
            case 24:
                return impl.sizeOfLumArray();
            case 25:
                return impl.sizeOfAlphaModArray();
            case 26:
                return impl.sizeOfGlowArray();
            case 27:
                return impl.sizeOfOuterShdwArray();
            case 28:
                return impl.sizeOfFillArray();
            // Code 29 and any unlisted code, negatives included, count AlphaModFix entries.
            default:
                return impl.sizeOfAlphaModFixArray();
        }
    }
}
