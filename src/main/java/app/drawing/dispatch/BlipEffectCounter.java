/*
 * Gives callers that hold only a Supplier the current size of one effect list on a wrapped blip
 * element. The list is fixed when the object is built. Every get call runs the switch again and
 * asks the blip for that list's size, so the result is never cached.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * Returns the current number of blip effects.
 */
public final class BlipEffectCounter implements Supplier<Integer> {

  /**
   * The count is read from this element on every call, so later edits to the element show up in
   * the next count without rebuilding the counter.
   */
  public final CTBlipImpl target;
  // selects which effect list is counted
  public final int index;

  public BlipEffectCounter(CTBlipImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Integer get() {
    // Nothing is stored between calls. For example, if the hsl list holds 3 entries and one is
    // removed elsewhere, the next get with selector 1 returns 2.
    switch (index) {
      case 0:
        return Integer.valueOf(target.sizeOfBiLevelArray());
      case 1:
        return Integer.valueOf(target.sizeOfHslArray());
      case 2:
        return Integer.valueOf(target.sizeOfGraysclArray());
      case 3:
        return Integer.valueOf(target.sizeOfLumArray());
      case 4:
        return Integer.valueOf(target.sizeOfAlphaBiLevelArray());
      case 5:
        return Integer.valueOf(target.sizeOfAlphaInvArray());
      case 6:
        return Integer.valueOf(target.sizeOfAlphaFloorArray());
      case 7:
        return Integer.valueOf(target.sizeOfAlphaReplArray());
      case 8:
        return Integer.valueOf(target.sizeOfClrReplArray());
      case 9:
        return Integer.valueOf(target.sizeOfAlphaModArray());
      case 10:
        return Integer.valueOf(target.sizeOfAlphaCeilingArray());
      case 11:
        return Integer.valueOf(target.sizeOfFillOverlayArray());
      case 12:
        return Integer.valueOf(target.sizeOfClrChangeArray());
      case 13:
        return Integer.valueOf(target.sizeOfTintArray());
      case 14:
        return Integer.valueOf(target.sizeOfDuotoneArray());
      case 15:
        return Integer.valueOf(target.sizeOfBlurArray());
      // An out-of-range selector such as 16 or -1 ends up here, so get never fails on its selector
      // and just counts alphaModFix.
      default:
        return Integer.valueOf(target.sizeOfAlphaModFixArray());
    }
  }
}
