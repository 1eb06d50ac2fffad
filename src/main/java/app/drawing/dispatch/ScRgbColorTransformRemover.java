/*
 * Deletes one transform entry, by position, from one list of a wrapped scRGB colour element,
 * taking the position through an Integer consumer. The target list is fixed by the selector given
 * at construction. Its numbering is local and only partly lines up with
 * ScRgbColorTransformCounter.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

/**
 * Removes an scrgb color transform by index.
 */
public final class ScRgbColorTransformRemover implements Consumer<Integer> {

  public final CTScRgbColorImpl target;
  // selects which transform list the removal applies to
  public final int index;

  public ScRgbColorTransformRemover(CTScRgbColorImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void accept(Integer value) {
    // A null position throws NullPointerException on unboxing, so no list is touched.
    int i = value.intValue();

    // Selectors 0 to 13 and 17 to 24 name the same lists as the counter. From 14 on the order
    // shifts: 14 is greenOff, 15 satMod, 16 blueMod, where the counter has satMod, blueMod and
    // greenOff.
    switch (index) {
      case 0:
        target.removeRedOff(i);
        break;
      case 1:
        target.removeInv(i);
        break;
      case 2:
        target.removeHueMod(i);
        break;
      case 3:
        target.removeLum(i);
        break;
      case 4:
        target.removeBlueOff(i);
        break;
      case 5:
        target.removeAlpha(i);
        break;
      case 6:
        target.removeAlphaMod(i);
        break;
      case 7:
        target.removeHueOff(i);
        break;
      case 8:
        target.removeSat(i);
        break;
      case 9:
        target.removeInvGamma(i);
        break;
      case 10:
        target.removeGreenMod(i);
        break;
      case 11:
        target.removeComp(i);
        break;
      case 12:
        target.removeLumOff(i);
        break;
      case 13:
        target.removeShade(i);
        break;
      case 14:
        target.removeGreenOff(i);
        break;
      case 15:
        target.removeSatMod(i);
        break;
      case 16:
        target.removeBlueMod(i);
        break;
      case 17:
        target.removeGamma(i);
        break;
      case 18:
        target.removeTint(i);
        break;
      case 19:
        target.removeHue(i);
        break;
      case 20:
        target.removeBlue(i);
        break;
      case 21:
        target.removeRedMod(i);
        break;
      case 22:
        target.removeGray(i);
        break;
      case 23:
        target.removeGreen(i);
        break;
      case 24:
        target.removeLumMod(i);
        break;
      // Here satOff is selector 25, while the counter uses 25 for red and sends only its default
      // to satOff.
      case 25:
        target.removeSatOff(i);
        break;
      case 26:
        target.removeRed(i);
        break;
      // Every selector not listed, including negatives, removes an alphaOff entry.
      default:
        target.removeAlphaOff(i);
        break;
    }
  }
}
