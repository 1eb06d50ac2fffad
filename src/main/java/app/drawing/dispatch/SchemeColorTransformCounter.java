/*
 * Gives callers that hold only a Supplier the current number of entries in one transform list of a
 * wrapped scheme colour element. The list is fixed by the selector given at construction. Each get
 * call asks the element again, so later inserts and removals show in the next count.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/**
 * Returns the current number of scheme color transforms.
 */
public final class SchemeColorTransformCounter implements Supplier<Integer> {

  /**
   * The scheme colour element whose transform lists are measured on each call.
   */
  public final CTSchemeColorImpl target;
  // selects which transform list is counted
  public final int index;

  public SchemeColorTransformCounter(CTSchemeColorImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Integer get() {
    // This numbering is local. It agrees with SchemeColorTransformRemover for selectors 0 to 13
    // and 17 to 24, but not for 14 to 16 or 25 and above.
    switch (index) {
      case 0:
        return Integer.valueOf(target.sizeOfHueOffArray());
      case 1:
        return Integer.valueOf(target.sizeOfAlphaModArray());
      case 2:
        return Integer.valueOf(target.sizeOfSatArray());
      case 3:
        return Integer.valueOf(target.sizeOfAlphaOffArray());
      case 4:
        return Integer.valueOf(target.sizeOfGammaArray());
      case 5:
        return Integer.valueOf(target.sizeOfRedModArray());
      case 6:
        return Integer.valueOf(target.sizeOfBlueModArray());
      case 7:
        return Integer.valueOf(target.sizeOfShadeArray());
      case 8:
        return Integer.valueOf(target.sizeOfRedOffArray());
      case 9:
        return Integer.valueOf(target.sizeOfInvGammaArray());
      case 10:
        return Integer.valueOf(target.sizeOfBlueArray());
      case 11:
        return Integer.valueOf(target.sizeOfAlphaArray());
      case 12:
        return Integer.valueOf(target.sizeOfBlueOffArray());
      case 13:
        return Integer.valueOf(target.sizeOfSatModArray());
      // Selector 14 counts lumMod and 16 counts lum, while the remover uses 14 for lum and 15 for
      // lumMod.
      case 14:
        return Integer.valueOf(target.sizeOfLumModArray());
      case 15:
        return Integer.valueOf(target.sizeOfRedArray());
      case 16:
        return Integer.valueOf(target.sizeOfLumArray());
      case 17:
        return Integer.valueOf(target.sizeOfInvArray());
      case 18:
        return Integer.valueOf(target.sizeOfSatOffArray());
      case 19:
        return Integer.valueOf(target.sizeOfHueModArray());
      case 20:
        return Integer.valueOf(target.sizeOfGreenOffArray());
      case 21:
        return Integer.valueOf(target.sizeOfLumOffArray());
      case 22:
        return Integer.valueOf(target.sizeOfTintArray());
      case 23:
        return Integer.valueOf(target.sizeOfHueArray());
      case 24:
        return Integer.valueOf(target.sizeOfCompArray());
      case 25:
        return Integer.valueOf(target.sizeOfGreenArray());
      case 26:
        return Integer.valueOf(target.sizeOfGreenModArray());
      // Any selector not 0 to 26, such as 27 or -1, counts the gray list, so get never fails on
      // its selector.
      default:
        return Integer.valueOf(target.sizeOfGrayArray());
    }
  }
}
