/*
 * Wraps one CTLineImpl as a raw Function from an Integer index to a child element. The final
 * opcode, fixed at construction, picks which child list is read or grown. Most lists pair a read
 * with the next opcode as insert, such as 3 reading fill and 4 inserting it, while 0 and 7 only
 * insert.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineArrayAccessor implements Function {

  public final int opcode;
  public final CTLineImpl line;

  public LineArrayAccessor(CTLineImpl line, int opcode) {
    this.opcode = opcode;
    this.line = line;
  }

  @Override
  public final Object apply(Object arg) {
    int opcode = this.opcode;
    // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer, before
    // the opcode is looked at.
    int index = (Integer)arg;
    switch (opcode) {
        case 0: return this.line.insertNewClientData(index);
        case 1: return this.line.getBorderbottomArray(index);
        case 2: return this.line.insertNewBorderbottom(index);
        case 3: return this.line.getFillArray(index);
        case 4: return this.line.insertNewFill(index);
        case 5: return this.line.getTextpathArray(index);
        case 6: return this.line.insertNewTextpath(index);
        case 7: return this.line.insertNewBorderright(index);
        case 8: return this.line.getPathArray(index);
        case 9: return this.line.insertNewPath(index);
        case 10: return this.line.getTextboxArray(index);
        case 11: return this.line.insertNewTextbox(index);
        case 12: return this.line.getLockArray(index);
        case 13: return this.line.insertNewLock(index);
        case 14: return this.line.getAnchorlockArray(index);
    }
    // Opcode 15 and every unlisted opcode, negatives included, end here, so an unknown opcode
    // inserts an anchorlock rather than failing.
    return this.line.insertNewAnchorlock(index);
  }

}
