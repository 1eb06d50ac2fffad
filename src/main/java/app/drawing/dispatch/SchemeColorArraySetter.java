/*
 * Replaces one repeated child of a single scheme color element at a given position, choosing the
 * target list by an integer code fixed at construction. An instance binds one color object to one
 * code through final fields, so callers can keep it as an untyped BiConsumer and call accept with
 * just a position and a value. The accept call unboxes the position, casts the value to the
 * element type the selected setter takes and passes both through. Codes 0 to 21 each pick one
 * setter, and every other code, negatives included, picks the green modulation setter.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorArraySetter implements BiConsumer
{
  /**
   * Code selecting the child list. This numbering is its own: code 0 means alpha modulation here
   * but luminance modulation in the HSL setter, so codes cannot be shared between the two classes.
   */
  public final int                opIndex;
  /**
   * Scheme color that receives every write; nothing here checks it for null before use.
   */
  public final CTSchemeColorImpl schemeColor;

  /**
   * Instantiates a new scheme color array setter.
   * @param schemeColor1 the scheme color
   * @param opIndex1 the op index
   */
  public SchemeColorArraySetter(CTSchemeColorImpl schemeColor1, int opIndex1)
  {
    opIndex     = opIndex1;
    schemeColor = schemeColor1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void accept(Object index, Object val)
  {
    final int opIdx = opIndex;
    // Unboxing cast: accept receives an Object, so a null index gives NullPointerException and a
    // boxed type other than Integer gives ClassCastException.
    final int idx   = (int) index;

    // the op index selects which array setter this instance stands for
    switch(opIdx)
    {
      // The value is cast to the exact element type the setter declares, so a mismatched value
      // fails with ClassCastException. Codes 0 and 15 expect CTPositivePercentage, while most of
      // the other lists expect CTPercentage.
      case  0:schemeColor.setAlphaModArray(idx, (CTPositivePercentage) val);
                                                                   break;
      case  1:schemeColor.setSatArray(idx, (CTPercentage) val);
                                                                   break;
      case  2:schemeColor.setAlphaOffArray(idx, (CTFixedPercentage) val);
                                                                   break;
      case  3:schemeColor.setRedOffArray(idx, (CTPercentage) val);
                                                                   break;
      case  4:schemeColor.setRedModArray(idx, (CTPercentage) val);
                                                                   break;
      case  5:schemeColor.setBlueModArray(idx, (CTPercentage) val);
                                                                   break;
      // Shade, alpha and tint (codes 6, 9 and 18) take CTPositiveFixedPercentage, and alpha offset
      // (code 2) takes CTFixedPercentage, so these four cannot receive a plain CTPercentage.
      case  6:schemeColor.setShadeArray(idx, (CTPositiveFixedPercentage) val);
                                                                   break;
      case  7:schemeColor.setLumArray(idx, (CTPercentage) val);
                                                                   break;
      case  8:schemeColor.setBlueArray(idx, (CTPercentage) val);
                                                                   break;
      case  9:schemeColor.setAlphaArray(idx, (CTPositiveFixedPercentage) val);
                                                                   break;
      case 10:schemeColor.setBlueOffArray(idx, (CTPercentage) val);
                                                                   break;
      case 11:schemeColor.setSatModArray(idx, (CTPercentage) val);
                                                                   break;
      case 12:schemeColor.setLumModArray(idx, (CTPercentage) val);
                                                                   break;
      case 13:schemeColor.setRedArray(idx, (CTPercentage) val);
                                                                   break;
      case 14:schemeColor.setSatOffArray(idx, (CTPercentage) val);
                                                                   break;
      case 15:schemeColor.setHueModArray(idx, (CTPositivePercentage) val);
                                                                   break;
      case 16:schemeColor.setGreenOffArray(idx, (CTPercentage) val);
                                                                   break;
      case 17:schemeColor.setLumOffArray(idx, (CTPercentage) val);
                                                                   break;
      case 18:schemeColor.setTintArray(idx, (CTPositiveFixedPercentage) val);
                                                                   break;
      // Code 19 is the only branch expecting an angle type, and code 20 the only one expecting a
      // complement transform, so values for them must be built as those types.
      case 19:schemeColor.setHueArray(idx, (CTPositiveFixedAngle) val);
                                                                   break;
      case 20:schemeColor.setCompArray(idx, (CTComplementTransform) val);
                                                                   break;
      case 21:schemeColor.setGreenArray(idx, (CTPercentage) val);
                                                                   break;
      // Catches code 22 and every code outside 0 to 21, so a wrong code writes to the green
      // modulation list rather than raising an error; the trailing break has no effect in this
      // last branch.
      default:schemeColor.setGreenModArray(idx, (CTPercentage) val);
                                                                   break;
    }
  }
}
