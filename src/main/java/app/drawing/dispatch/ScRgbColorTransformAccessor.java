/*
 * Gives callers that hold an Integer-to-Object function a way to read or insert one colour
 * transform on a wrapped scRGB colour element. The selector fixed at construction picks both the
 * transform list and whether to read the element at the position or insert a new element there and
 * return it. Results are Object, so callers must cast them.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

/**
 * Accessor for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor} operations.
 */
public final class ScRgbColorTransformAccessor implements Function<Integer, Object> {

  public final CTScRgbColorImpl target;
  // selects which transform list is read from or inserted into
  public final int index;

  public ScRgbColorTransformAccessor(CTScRgbColorImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Object apply(Integer o) {
    // A null position throws NullPointerException on unboxing.
    int i = o.intValue();

    // Pairs often sit next to each other as read then insert (0 and 1 are satMod, 2 and 3
    // blueMod), but not always, so check each case before assuming a pattern.
    switch (index) {
      case 0:
        return target.getSatModArray(i);
      case 1:
        return target.insertNewSatMod(i);
      case 2:
        return target.getBlueModArray(i);
      case 3:
        return target.insertNewBlueMod(i);
      case 4:
        return target.getGammaArray(i);
      case 5:
        return target.insertNewGamma(i);
      case 6:
        return target.getTintArray(i);
      case 7:
        return target.insertNewTint(i);
      // SatOff is read here with selector 8, but its insert lives at selector 17, not 9.
      case 8:
        return target.getSatOffArray(i);
      case 9:
        return target.getHueArray(i);
      case 10:
        return target.insertNewHue(i);
      case 11:
        return target.getBlueArray(i);
      case 12:
        return target.insertNewBlue(i);
      case 13:
        return target.getRedModArray(i);
      case 14:
        return target.insertNewRedMod(i);
      case 15:
        return target.getGrayArray(i);
      case 16:
        return target.insertNewGray(i);
      // This is the insert counterpart of selector 8's satOff read.
      case 17:
        return target.insertNewSatOff(i);
      case 18:
        return target.getGreenArray(i);
      case 19:
        return target.insertNewGreen(i);
      case 20:
        return target.getLumModArray(i);
      case 21:
        return target.insertNewLumMod(i);
      case 22:
        return target.getRedArray(i);
      case 23:
        return target.insertNewRed(i);
      case 24:
        return target.getAlphaOffArray(i);
      // Any selector above 24 or below 0 inserts a new alphaOff.
      default:
        return target.insertNewAlphaOff(i);
    }
  }
}
