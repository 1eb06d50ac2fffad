/*
 * Maps an Integer index to a child element of one CTShapeImpl, as a raw Function whose opcode, set
 * at construction, chooses the list and whether it reads or inserts. Reads and inserts usually sit
 * on adjacent opcodes, such as 11 reading a stroke and 12 inserting one.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeArrayAccessor implements Function {

  public final int opcode;
  public final CTShapeImpl shape;

  public ShapeArrayAccessor(CTShapeImpl shape, int opcode) {
    this.opcode = opcode;
    this.shape = shape;
  }

  @Override
  public final Object apply(Object arg) {
    int opcode = this.opcode;
    // A null argument fails here with NullPointerException during unboxing, and any non-Integer
    // with ClassCastException.
    int index = (Integer)arg;
    switch (opcode) {
        case 0: return this.shape.getClippathArray(index);
        case 1: return this.shape.insertNewClippath(index);
        case 2: return this.shape.getBorderbottomArray(index);
        case 3: return this.shape.insertNewBorderbottom(index);
        // Textdata is read at 4 but inserted at 13, breaking the adjacent-pair pattern.
        case 4: return this.shape.getTextdataArray(index);
        case 5: return this.shape.getFillArray(index);
        case 6: return this.shape.insertNewFill(index);
        case 7: return this.shape.getAnchorlockArray(index);
        case 8: return this.shape.insertNewAnchorlock(index);
        case 9: return this.shape.getSignaturelineArray(index);
        case 10: return this.shape.insertNewSignatureline(index);
        case 11: return this.shape.getStrokeArray(index);
        case 12: return this.shape.insertNewStroke(index);
        case 13: return this.shape.insertNewTextdata(index);
        case 14: return this.shape.getBorderrightArray(index);
        case 15: return this.shape.insertNewBorderright(index);
        case 16: return this.shape.getShadowArray(index);
        case 17: return this.shape.insertNewShadow(index);
        case 18: return this.shape.getPathArray(index);
        case 19: return this.shape.insertNewPath(index);
        case 20: return this.shape.getClientDataArray(index);
    }
    // Opcode 21 and any other unlisted opcode insert a new clientData element at the index.
    return this.shape.insertNewClientData(index);
  }

}
