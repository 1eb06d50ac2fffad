/*
 * Replaces one repeated child of a single HSL color element at a given position. An integer code,
 * fixed when the instance is built, decides which kind of child is replaced. Each instance pairs
 * one color object with one code through final fields set once in the constructor, so a caller can
 * hold these objects as plain BiConsumer values and call them without knowing which typed setter
 * sits behind each one. The accept call unboxes the position, casts the value to the type the
 * chosen setter expects and passes both through. Codes 0 through 21 each map to one setter, and
 * every other code, negative ones included, falls to the luminance setter.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArraySetter implements BiConsumer
{
  /**
   * Code choosing the target child list, read only in accept. Its numbering belongs to this class
   * alone: code 0 here means luminance modulation, while the getter function reads a red offset
   * child for the same code.
   */
  public final int               opIndex;
  /**
   * Color element that every call writes into; nothing here checks it for null, so a null shows up
   * only as a NullPointerException on the first accept.
   */
  public final CTHslColorImpl hslColor;

  /**
   * Instantiates a new HSL color array setter.
   * @param hslColor1 the HSL color
   * @param opIndex1 the op index
   */
  public HslColorArraySetter(CTHslColorImpl hslColor1, int opIndex1)
  {
    opIndex  = opIndex1;
    hslColor = hslColor1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void accept(Object index, Object val)
  {
    final int opIdx = opIndex;
    // The raw BiConsumer hands over an Object, so this cast unboxes it before any setter runs: a
    // null index throws NullPointerException, and any box other than Integer, such as a Long,
    // throws ClassCastException.
    final int idx   = (int) index;

    // the op index selects which array setter this instance stands for
    switch(opIdx)
    {
      // Each value cast names the element type its setter takes, so a value of the wrong type
      // fails here with ClassCastException, for example a CTPositiveFixedAngle passed with code 0;
      // a null value passes the cast unchanged.
      case  0:hslColor.setLumModArray(idx, (CTPercentage) val);
                                                            break;
      case  1:hslColor.setRedModArray(idx, (CTPercentage) val);
                                                            break;
      // Hue is the only list in this switch typed as an angle rather than a percentage, so values
      // sent with code 2 must be CTPositiveFixedAngle objects.
      case  2:hslColor.setHueArray(idx, (CTPositiveFixedAngle) val);
                                                            break;
      case  3:hslColor.setSatArray(idx, (CTPercentage) val);
                                                            break;
      case  4:hslColor.setAlphaModArray(idx, (CTPositivePercentage) val);
                                                            break;
      case  5:hslColor.setGreenArray(idx, (CTPercentage) val);
                                                            break;
      case  6:hslColor.setAlphaOffArray(idx, (CTFixedPercentage) val);
                                                            break;
      case  7:hslColor.setRedOffArray(idx, (CTPercentage) val);
                                                            break;
      case  8:hslColor.setGreenOffArray(idx, (CTPercentage) val);
                                                            break;
      case  9:hslColor.setBlueModArray(idx, (CTPercentage) val);
                                                            break;
      case 10:hslColor.setSatModArray(idx, (CTPercentage) val);
                                                            break;
      case 11:hslColor.setShadeArray(idx, (CTPositiveFixedPercentage) val);
                                                            break;
      case 12:hslColor.setHueModArray(idx, (CTPositivePercentage) val);
                                                            break;
      case 13:hslColor.setGreenModArray(idx, (CTPercentage) val);
                                                            break;
      case 14:hslColor.setBlueArray(idx, (CTPercentage) val);
                                                            break;
      case 15:hslColor.setTintArray(idx, (CTPositiveFixedPercentage) val);
                                                            break;
      case 16:hslColor.setCompArray(idx, (CTComplementTransform) val);
                                                            break;
      case 17:hslColor.setBlueOffArray(idx, (CTPercentage) val);
                                                            break;
      case 18:hslColor.setLumOffArray(idx, (CTPercentage) val);
                                                            break;
      case 19:hslColor.setAlphaArray(idx, (CTPositiveFixedPercentage) val);
                                                            break;
      case 20:hslColor.setSatOffArray(idx, (CTPercentage) val);
                                                            break;
      case 21:hslColor.setRedArray(idx, (CTPercentage) val);
                                                            break;
      // Catch-all for codes above 21 and below 0, so an out-of-range code writes the luminance
      // list instead of failing; code 22 and code -1 both land here.
      default:hslColor.setLumArray(idx, (CTPercentage) val);
    }
  }
}
