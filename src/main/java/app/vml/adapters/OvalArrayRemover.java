/*
 * Removes the child at an Integer index from one of a CTOvalImpl's repeated child lists, with the
 * list fixed by the opcode given at construction. Opcodes mean other lists than in OvalArraySize.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

public final class OvalArrayRemover implements Consumer {

  public final int opcode;
  public final CTOvalImpl oval;

  public OvalArrayRemover(CTOvalImpl oval, int opcode) {
    this.opcode = opcode;
    this.oval = oval;
  }

  @Override
  public final void accept(Object arg) {
    int opcode = this.opcode;
    int index = (Integer)arg;
    // Opcodes 9 to 11 and 20 to 22 disagree with OvalArraySize. For example, 9 removes a callout
    // here but counts anchorlocks there, so a caller pairing the two must map each number
    // separately.
    switch (opcode) {
        case 0: this.oval.removeSkew(index); return;
        case 1: this.oval.removeExtrusion(index); return;
        case 2: this.oval.removeBorderright(index); return;
        case 3: this.oval.removeClippath(index); return;
        case 4: this.oval.removeBordertop(index); return;
        case 5: this.oval.removeBorderleft(index); return;
        case 6: this.oval.removeSignatureline(index); return;
        case 7: this.oval.removeShadow(index); return;
        case 8: this.oval.removeTextbox(index); return;
        case 9: this.oval.removeCallout(index); return;
        case 10: this.oval.removeAnchorlock(index); return;
        case 11: this.oval.removeStroke(index); return;
        case 12: this.oval.removeBorderbottom(index); return;
        case 13: this.oval.removeTextpath(index); return;
        case 14: this.oval.removeTextdata(index); return;
        case 15: this.oval.removeImagedata(index); return;
        case 16: this.oval.removeClientData(index); return;
        case 17: this.oval.removeLock(index); return;
        case 18: this.oval.removePath(index); return;
        case 19: this.oval.removeHandles(index); return;
        case 20: this.oval.removeWrap(index); return;
        case 21: this.oval.removeFill(index); return;
    }
    // Opcode 22 and any unlisted opcode remove from the formulas list.
    this.oval.removeFormulas(index);
  }

}
