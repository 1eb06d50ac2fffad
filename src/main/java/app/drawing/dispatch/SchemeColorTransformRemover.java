/*
 * Deletes one transform entry, by position, from one list of a wrapped scheme colour element,
 * taking the position through an Integer consumer. The list is picked by the selector fixed at
 * construction. Its numbering is its own and only partly lines up with
 * SchemeColorTransformCounter.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/**
 * Removes a scheme color transform by index.
 */
public final class SchemeColorTransformRemover implements Consumer<Integer> {

  public final CTSchemeColorImpl target;
  // selects which transform list the removal applies to
  public final int index;

  public SchemeColorTransformRemover(CTSchemeColorImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void accept(Integer value) {
    // A null position throws NullPointerException on unboxing, before any list is changed.
    int i = value.intValue();

    // Selectors 0 to 13 and 17 to 24 name the same lists as the counter. Selector 14 removes lum
    // here but counts lumMod there, and 25 removes gray here but counts green there.
    switch (index) {
      case 0:
        target.removeHueOff(i);
        break;
      case 1:
        target.removeAlphaMod(i);
        break;
      case 2:
        target.removeSat(i);
        break;
      case 3:
        target.removeAlphaOff(i);
        break;
      case 4:
        target.removeGamma(i);
        break;
      case 5:
        target.removeRedMod(i);
        break;
      case 6:
        target.removeBlueMod(i);
        break;
      case 7:
        target.removeShade(i);
        break;
      case 8:
        target.removeRedOff(i);
        break;
      case 9:
        target.removeInvGamma(i);
        break;
      case 10:
        target.removeBlue(i);
        break;
      case 11:
        target.removeAlpha(i);
        break;
      case 12:
        target.removeBlueOff(i);
        break;
      case 13:
        target.removeSatMod(i);
        break;
      case 14:
        target.removeLum(i);
        break;
      case 15:
        target.removeLumMod(i);
        break;
      case 16:
        target.removeRed(i);
        break;
      case 17:
        target.removeInv(i);
        break;
      case 18:
        target.removeSatOff(i);
        break;
      case 19:
        target.removeHueMod(i);
        break;
      case 20:
        target.removeGreenOff(i);
        break;
      case 21:
        target.removeLumOff(i);
        break;
      case 22:
        target.removeTint(i);
        break;
      case 23:
        target.removeHue(i);
        break;
      case 24:
        target.removeComp(i);
        break;
      case 25:
        target.removeGray(i);
        break;
      case 26:
        target.removeGreen(i);
        break;
      // Every selector not 0 to 26, including negatives, removes a greenMod entry.
      default:
        target.removeGreenMod(i);
        break;
    }
  }
}
