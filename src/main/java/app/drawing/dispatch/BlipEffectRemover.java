/*
 * Gives callers that hold only an Integer consumer a way to delete one entry, by position, from
 * one effect list on a wrapped blip element. The list is chosen once at construction, and each
 * call removes a single element. Numbering is local to this class, so the same selector does not
 * always name the same list as in BlipEffectCounter.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * Removes a blip effect by index.
 */
public final class BlipEffectRemover implements Consumer<Integer> {

  public final CTBlipImpl target;
  // selects which effect list the removal applies to
  public final int index;

  public BlipEffectRemover(CTBlipImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void accept(Integer value) {
    // Unboxing throws NullPointerException when the position is null, before any list is changed.
    int i = value.intValue();

    // Selectors 0 to 5 and 9 to 15 match BlipEffectCounter. Here, though, 6 removes clrRepl, 7
    // alphaFloor and 8 alphaRepl, while the counter's 6 counts alphaFloor.
    switch (index) {
      case 0:
        target.removeBiLevel(i);
        break;
      case 1:
        target.removeHsl(i);
        break;
      case 2:
        target.removeGrayscl(i);
        break;
      case 3:
        target.removeLum(i);
        break;
      case 4:
        target.removeAlphaBiLevel(i);
        break;
      case 5:
        target.removeAlphaInv(i);
        break;
      case 6:
        target.removeClrRepl(i);
        break;
      case 7:
        target.removeAlphaFloor(i);
        break;
      case 8:
        target.removeAlphaRepl(i);
        break;
      case 9:
        target.removeAlphaMod(i);
        break;
      case 10:
        target.removeAlphaCeiling(i);
        break;
      case 11:
        target.removeFillOverlay(i);
        break;
      case 12:
        target.removeClrChange(i);
        break;
      case 13:
        target.removeTint(i);
        break;
      case 14:
        target.removeDuotone(i);
        break;
      case 15:
        target.removeBlur(i);
        break;
      // Any selector other than 0 to 15 removes from the alphaModFix list.
      default:
        target.removeAlphaModFix(i);
        break;
    }
  }
}
