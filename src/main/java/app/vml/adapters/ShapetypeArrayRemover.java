/*
 * Deletes the child at an Integer index from one of a CTShapetypeImpl's repeated child lists, as a
 * raw Consumer whose opcode fixes the list at construction. The numbering matches
 * ShapetypeArraySize only in part.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

public final class ShapetypeArrayRemover implements Consumer {

  public final int opcode;
  public final CTShapetypeImpl shapetype;

  public ShapetypeArrayRemover(CTShapetypeImpl shapetype, int opcode) {
    this.opcode = opcode;
    this.shapetype = shapetype;
  }

  @Override
  public final void accept(Object arg) {
    int opcode = this.opcode;
    // Unboxing throws NullPointerException on a null index and ClassCastException on a non-Integer
    // one.
    int index = (Integer)arg;
    // Opcodes 9 to 11 and 20 to 22 differ from ShapetypeArraySize. For example, 9 removes a lock
    // here but counts formulas there, so a size taken with one number does not describe the list
    // this class would shrink.
    switch (opcode) {
        case 0: this.shapetype.removeCallout(index); return;
        case 1: this.shapetype.removeWrap(index); return;
        case 2: this.shapetype.removeTextpath(index); return;
        case 3: this.shapetype.removeBordertop(index); return;
        case 4: this.shapetype.removeClippath(index); return;
        case 5: this.shapetype.removeHandles(index); return;
        case 6: this.shapetype.removeFill(index); return;
        case 7: this.shapetype.removeBorderright(index); return;
        case 8: this.shapetype.removeStroke(index); return;
        case 9: this.shapetype.removeLock(index); return;
        case 10: this.shapetype.removeFormulas(index); return;
        case 11: this.shapetype.removeTextbox(index); return;
        case 12: this.shapetype.removeBorderbottom(index); return;
        case 13: this.shapetype.removeTextdata(index); return;
        case 14: this.shapetype.removeClientData(index); return;
        case 15: this.shapetype.removeAnchorlock(index); return;
        case 16: this.shapetype.removeShadow(index); return;
        case 17: this.shapetype.removeExtrusion(index); return;
        case 18: this.shapetype.removeSkew(index); return;
        case 19: this.shapetype.removeImagedata(index); return;
        case 20: this.shapetype.removeBorderleft(index); return;
        case 21: this.shapetype.removeSignatureline(index); return;
    }
    // Opcode 22 and any unlisted opcode remove from the path list.
    this.shapetype.removePath(index);
  }

}
