/*
 * Adapts an effect container to a raw Function from an Integer index to one effect element. Each
 * operation code pairs one effect kind with either a read of the existing element at that index or
 * the insertion of a new one there, so reading and inserting the same kind take different codes,
 * such as 1 and 2 for relative offsets. The pairs are not always adjacent: grayscale reads with
 * code 5 but inserts with code 14, and inner shadow reads with 0 while its insertion falls to the
 * default.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerAccessor implements Function {
    // Selects which effect list is read from or inserted into.
    public final int opIndex;
    /**
     * Holds the caller's container reference itself, not a copy, so inserts made through this
     * accessor change that container.
     */
    public final CTEffectContainerImpl impl;
    public EffectContainerAccessor(CTEffectContainerImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        // A null or non-Integer argument fails here, before any element is read or created.
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getInnerShdwArray(index);
            case 1:
                return impl.getRelOffArray(index);
            case 2:
                return impl.insertNewRelOff(index);
            case 3:
                return impl.getAlphaOutsetArray(index);
            case 4:
                return impl.insertNewAlphaOutset(index);
            case 5:
                return impl.getGraysclArray(index);
            case 6:
                return impl.getFillOverlayArray(index);
            case 7:
                return impl.insertNewFillOverlay(index);
            case 8:
                return impl.getAlphaInvArray(index);
            case 9:
                return impl.insertNewAlphaInv(index);
            case 10:
                return impl.getTintArray(index);
            case 11:
                return impl.insertNewTint(index);
            case 12:
                return impl.getClrChangeArray(index);
            case 13:
                return impl.insertNewClrChange(index);
            case 14:
                return impl.insertNewGrayscl(index);
            case 15:
                return impl.getAlphaCeilingArray(index);
            case 16:
                return impl.insertNewAlphaCeiling(index);
            case 17:
                return impl.getBiLevelArray(index);
            case 18:
                return impl.insertNewBiLevel(index);
            case 19:
                return impl.getEffectArray(index);
            case 20:
                return impl.insertNewEffect(index);
            case 21:
                return impl.getBlendArray(index);
            case 22:
                return impl.insertNewBlend(index);
            case 23:
                return impl.getReflectionArray(index);
            case 24:
                return impl.insertNewReflection(index);
            case 25:
                return impl.getPrstShdwArray(index);
            case 26:
                return impl.insertNewPrstShdw(index);
            case 27:
                return impl.getAlphaFloorArray(index);
            case 28:
                return impl.insertNewAlphaFloor(index);
            // Code 29 and every code outside 0 to 28, negatives included, inserts a new inner
            // shadow.
            default:
                return impl.insertNewInnerShdw(index);
        }
    }
}
