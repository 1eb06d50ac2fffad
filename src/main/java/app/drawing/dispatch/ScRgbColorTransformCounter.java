/*
 * Gives callers that hold only a Supplier the current number of entries in one transform list of a
 * wrapped scRGB colour element. The list is chosen by the selector given at construction. Each get
 * call runs the switch again and queries the element, so counts follow later inserts and removals.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

/**
 * Returns the current number of scrgb color transforms.
 */
public final class ScRgbColorTransformCounter implements Supplier<Integer> {

  /**
   * The scRGB colour element whose transform lists are measured on each call.
   */
  public final CTScRgbColorImpl target;
  // selects which transform list is counted
  public final int index;

  public ScRgbColorTransformCounter(CTScRgbColorImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Integer get() {
    // This numbering is its own. It matches ScRgbColorTransformRemover for selectors 0 to 13 and
    // 17 to 24, but not for 14 to 16 or 25 and up. For example, 14 counts satMod here while the
    // remover's 14 removes greenOff.
    switch (index) {
      case 0:
        return Integer.valueOf(target.sizeOfRedOffArray());
      case 1:
        return Integer.valueOf(target.sizeOfInvArray());
      case 2:
        return Integer.valueOf(target.sizeOfHueModArray());
      case 3:
        // Selector 3 counts lum entries, which no case of ScRgbColorTransformAccessor reads or
        // inserts.
        return Integer.valueOf(target.sizeOfLumArray());
      case 4:
        return Integer.valueOf(target.sizeOfBlueOffArray());
      case 5:
        return Integer.valueOf(target.sizeOfAlphaArray());
      case 6:
        return Integer.valueOf(target.sizeOfAlphaModArray());
      case 7:
        return Integer.valueOf(target.sizeOfHueOffArray());
      case 8:
        return Integer.valueOf(target.sizeOfSatArray());
      case 9:
        return Integer.valueOf(target.sizeOfInvGammaArray());
      case 10:
        return Integer.valueOf(target.sizeOfGreenModArray());
      case 11:
        return Integer.valueOf(target.sizeOfCompArray());
      case 12:
        return Integer.valueOf(target.sizeOfLumOffArray());
      case 13:
        return Integer.valueOf(target.sizeOfShadeArray());
      case 14:
        return Integer.valueOf(target.sizeOfSatModArray());
      case 15:
        return Integer.valueOf(target.sizeOfBlueModArray());
      case 16:
        return Integer.valueOf(target.sizeOfGreenOffArray());
      case 17:
        return Integer.valueOf(target.sizeOfGammaArray());
      case 18:
        return Integer.valueOf(target.sizeOfTintArray());
      case 19:
        return Integer.valueOf(target.sizeOfHueArray());
      case 20:
        return Integer.valueOf(target.sizeOfBlueArray());
      case 21:
        return Integer.valueOf(target.sizeOfRedModArray());
      case 22:
        return Integer.valueOf(target.sizeOfGrayArray());
      case 23:
        return Integer.valueOf(target.sizeOfGreenArray());
      case 24:
        return Integer.valueOf(target.sizeOfLumModArray());
      case 25:
        return Integer.valueOf(target.sizeOfRedArray());
      case 26:
        return Integer.valueOf(target.sizeOfAlphaOffArray());
      // Any selector not 0 to 26, such as 27 or -1, counts the satOff list, so the count never
      // fails because of its selector.
      default:
        return Integer.valueOf(target.sizeOfSatOffArray());
    }
  }
}
