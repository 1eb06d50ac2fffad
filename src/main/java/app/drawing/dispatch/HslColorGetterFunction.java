/*
 * Reads or creates one child of a single HSL color element by position. The child list, and
 * whether to read or insert, are chosen by an integer code fixed when the instance is built. Codes
 * 0 to 28 each select one getter or inserter, and any other code inserts a new shade element, so
 * apply returns an object for every code. Insert codes create a fresh child at the given position,
 * which moves any existing children at or after it one place later.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorGetterFunction implements Function
{
  public final int               opIndex;
  public final CTHslColorImpl hslColor;

  /**
   * Instantiates a new HSL color getter function.
   *
   * @param hslColor1 the HSL color
   * @param opIndex1 the op index
   */
  public HslColorGetterFunction(CTHslColorImpl hslColor1, int opIndex1)
  {
    opIndex  = opIndex1;
    hslColor = hslColor1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final Object apply(Object index)
  {
    final int opIdx = opIndex;
    // The Object argument is unboxed here, so a null index throws NullPointerException and a
    // non-Integer argument throws ClassCastException.
    final int idx   = (int) index;

    // the op index selects which getter or inserter this instance stands for
    switch(opIdx)
    {
      case  0:return hslColor.getRedOffArray(idx);
      case  1:return hslColor.getLumModArray(idx);
      case  2:return hslColor.insertNewLumMod(idx);
      case  3:return hslColor.getHueOffArray(idx);
      case  4:return hslColor.insertNewHueOff(idx);
      case  5:return hslColor.getHueArray(idx);
      case  6:return hslColor.getRedModArray(idx);
      case  7:return hslColor.insertNewRedMod(idx);
      case  8:return hslColor.getInvGammaArray(idx);
      case  9:return hslColor.insertNewInvGamma(idx);
      case 10:return hslColor.getSatArray(idx);
      case 11:return hslColor.insertNewSat(idx);
      case 12:return hslColor.getGrayArray(idx);
      case 13:return hslColor.insertNewGray(idx);
      case 14:return hslColor.insertNewHue(idx);
      case 15:return hslColor.getAlphaModArray(idx);
      case 16:return hslColor.insertNewAlphaMod(idx);
      case 17:return hslColor.getGreenArray(idx);
      case 18:return hslColor.insertNewGreen(idx);
      case 19:return hslColor.getAlphaOffArray(idx);
      case 20:return hslColor.insertNewAlphaOff(idx);
      case 21:return hslColor.getGreenOffArray(idx);
      case 22:return hslColor.insertNewGreenOff(idx);
      case 23:return hslColor.getBlueModArray(idx);
      case 24:return hslColor.insertNewBlueMod(idx);
      case 25:return hslColor.insertNewRedOff(idx);
      case 26:return hslColor.getSatModArray(idx);
      case 27:return hslColor.insertNewSatMod(idx);
      case 28:return hslColor.getShadeArray(idx);
      // Codes above 28 and negative codes reach this branch, so code 29 or -1, for example,
      // inserts a shade child rather than reporting a bad code.
      default:return hslColor.insertNewShade(idx);
    }
  }
}
