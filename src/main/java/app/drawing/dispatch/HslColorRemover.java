/*
 * Deletes one repeated child of a single HSL color element at a given position; the child list is
 * picked by an integer code that the constructor fixes. The color object and the code are stored
 * together as final fields, so each instance stands for one remove operation and can be passed
 * around as a plain Consumer. Codes 0 to 27 each map to one remover, and any other code removes
 * from the luminance list. Removing an element shifts the later children of that list down by one,
 * so a caller that deletes several positions from the same list has to work from the highest index
 * down or adjust positions between calls.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorRemover implements Consumer
{
  /**
   * Code that chooses the remover. Its numbering is separate from the getter and setter classes:
   * code 0 removes a luminance modulation child here, while the getter function reads a red offset
   * child for the same code.
   */
  public final int               opIndex;
  /**
   * Color element whose child lists shrink with each call; it is not checked for null before use.
   */
  public final CTHslColorImpl hslColor;

  /**
   * Instantiates a new HSL color remover.
   * @param hslColor1 the HSL color
   * @param opIndex1 the op index
   */
  public HslColorRemover(CTHslColorImpl hslColor1, int opIndex1)
  {
    opIndex  = opIndex1;
    hslColor = hslColor1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void accept(Object index)
  {
    final int opIdx = opIndex;
    // Unboxes the position, so a null or non-Integer argument fails here before any element is
    // touched.
    final int idx   = (int) index;

    // the op index selects which remover this instance stands for
    switch(opIdx)
    {
      case  0:hslColor.removeLumMod(idx);
                                                      break;
      case  1:hslColor.removeHueOff(idx);
                                                      break;
      case  2:hslColor.removeRedMod(idx);
                                                      break;
      case  3:hslColor.removeInvGamma(idx);
                                                      break;
      case  4:hslColor.removeSat(idx);
                                                      break;
      case  5:hslColor.removeGray(idx);
                                                      break;
      case  6:hslColor.removeAlphaMod(idx);
                                                      break;
      case  7:hslColor.removeGreen(idx);
                                                      break;
      case  8:hslColor.removeHue(idx);
                                                      break;
      case  9:hslColor.removeAlphaOff(idx);
                                                      break;
      case 10:hslColor.removeGreenOff(idx);
                                                      break;
      case 11:hslColor.removeBlueMod(idx);
                                                      break;
      case 12:hslColor.removeSatMod(idx);
                                                      break;
      case 13:hslColor.removeShade(idx);
                                                      break;
      case 14:hslColor.removeRedOff(idx);
                                                      break;
      case 15:hslColor.removeHueMod(idx);
                                                      break;
      case 16:hslColor.removeGreenMod(idx);
                                                      break;
      case 17:hslColor.removeInv(idx);
                                                      break;
      case 18:hslColor.removeBlue(idx);
                                                      break;
      case 19:hslColor.removeTint(idx);
                                                      break;
      case 20:hslColor.removeGamma(idx);
                                                      break;
      case 21:hslColor.removeBlueOff(idx);
                                                      break;
      case 22:hslColor.removeLumOff(idx);
                                                      break;
      case 23:hslColor.removeAlpha(idx);
                                                      break;
      case 24:hslColor.removeSatOff(idx);
                                                      break;
      case 25:hslColor.removeComp(idx);
                                                      break;
      case 26:hslColor.removeRed(idx);
                                                      break;
      // Reached by every code outside 0 to 27, including negatives, so a mistyped code deletes a
      // luminance child instead of raising an error.
      default:hslColor.removeLum(idx);
    }
  }
}
