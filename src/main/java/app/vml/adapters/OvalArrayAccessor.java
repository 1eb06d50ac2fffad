/*
 * Exposes one CTOvalImpl as a raw Function from an Integer index to a child element, with a final
 * opcode choosing the child list and whether it reads or inserts. The object is built once per
 * operation and then called with indexes, so the same oval is shared by every call on that
 * instance. Opcodes are not grouped by child kind.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalArrayAccessor implements Function {

  public final int opcode;
  public final CTOvalImpl oval;

  public OvalArrayAccessor(CTOvalImpl oval, int opcode) {
    this.opcode = opcode;
    this.oval = oval;
  }

  @Override
  public final Object apply(Object arg) {
    int opcode = this.opcode;
    int index = (Integer)arg;
    // Read and insert for one child can sit far apart: callout reads at 0 but inserts at 15, and
    // clippath reads at 5 but inserts at 8. Callers must pass the exact number for each operation.
    switch (opcode) {
        case 0: return this.oval.getCalloutArray(index);
        case 1: return this.oval.getSkewArray(index);
        case 2: return this.oval.insertNewSkew(index);
        case 3: return this.oval.getExtrusionArray(index);
        case 4: return this.oval.insertNewExtrusion(index);
        case 5: return this.oval.getClippathArray(index);
        case 6: return this.oval.getBorderrightArray(index);
        case 7: return this.oval.insertNewBorderright(index);
        case 8: return this.oval.insertNewClippath(index);
        case 9: return this.oval.getBordertopArray(index);
        case 10: return this.oval.insertNewBordertop(index);
        case 11: return this.oval.getBorderleftArray(index);
        case 12: return this.oval.insertNewBorderleft(index);
        case 13: return this.oval.getSignaturelineArray(index);
        case 14: return this.oval.insertNewSignatureline(index);
        case 15: return this.oval.insertNewCallout(index);
        case 16: return this.oval.getShadowArray(index);
        case 17: return this.oval.insertNewShadow(index);
        case 18: return this.oval.getTextboxArray(index);
        case 19: return this.oval.insertNewTextbox(index);
        case 20: return this.oval.getAnchorlockArray(index);
        case 21: return this.oval.insertNewAnchorlock(index);
        case 22: return this.oval.getStrokeArray(index);
        case 23: return this.oval.insertNewStroke(index);
        case 24: return this.oval.getBorderbottomArray(index);
        case 25: return this.oval.insertNewBorderbottom(index);
        case 26: return this.oval.getTextpathArray(index);
        case 27: return this.oval.insertNewTextpath(index);
        // Wrap has a read opcode but no insert opcode in this switch.
        case 28: return this.oval.getWrapArray(index);
    }
    // Opcode 29 and any unlisted opcode, negatives included, read the textdata list rather than
    // inserting into it.
    return this.oval.getTextdataArray(index);
  }

}
