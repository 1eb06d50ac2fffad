/*
 * Gives callers that hold an Integer-to-Object function a way to read or insert one colour
 * transform on a wrapped scheme colour element. The selector fixed at construction picks both the
 * transform list and whether the call returns the element at the position or inserts a new one
 * there and returns it. Results come back as Object, so callers must cast them.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/**
 * Accessor for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor} operations.
 */
public final class SchemeColorTransformAccessor implements Function<Integer, Object> {

  public final CTSchemeColorImpl target;
  // selects which transform list is read from or inserted into
  public final int index;

  public SchemeColorTransformAccessor(CTSchemeColorImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Object apply(Integer o) {
    // Unboxing a null position throws NullPointerException.
    int i = o.intValue();

    // Reads and inserts for one list are not always adjacent. Lum is read at 0 but inserted at 25,
    // and redOff is read at 5 but inserted at 14.
    switch (index) {
      case 0:
        return target.getLumArray(i);
      case 1:
        return target.getHueOffArray(i);
      case 2:
        return target.insertNewHueOff(i);
      case 3:
        return target.getAlphaModArray(i);
      case 4:
        return target.insertNewAlphaMod(i);
      case 5:
        return target.getRedOffArray(i);
      case 6:
        return target.getSatArray(i);
      case 7:
        return target.insertNewSat(i);
      case 8:
        return target.getAlphaOffArray(i);
      case 9:
        return target.insertNewAlphaOff(i);
      case 10:
        return target.getGammaArray(i);
      case 11:
        return target.insertNewGamma(i);
      case 12:
        return target.getRedModArray(i);
      case 13:
        return target.insertNewRedMod(i);
      // This is the insert counterpart of selector 5's redOff read.
      case 14:
        return target.insertNewRedOff(i);
      case 15:
        return target.getBlueModArray(i);
      case 16:
        return target.insertNewBlueMod(i);
      case 17:
        return target.getShadeArray(i);
      case 18:
        return target.insertNewShade(i);
      case 19:
        return target.getInvGammaArray(i);
      case 20:
        return target.insertNewInvGamma(i);
      case 21:
        return target.getBlueArray(i);
      case 22:
        return target.insertNewBlue(i);
      case 23:
        return target.getAlphaArray(i);
      case 24:
        return target.insertNewAlpha(i);
      case 25:
        // This is the insert counterpart of selector 0's lum read.
        return target.insertNewLum(i);
      case 26:
        return target.getBlueOffArray(i);
      case 27:
        return target.insertNewBlueOff(i);
      case 28:
        return target.getSatModArray(i);
      // Any selector above 28 or below 0 inserts a new satMod.
      default:
        return target.insertNewSatMod(i);
    }
  }
}
