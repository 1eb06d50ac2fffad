/*
 * Counts the children in one of a CTShapeImpl's repeated child lists, as a raw Supplier with the
 * list fixed by the construction opcode. The int from the sizeOf call is boxed to Integer.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeArraySize implements Supplier {

  public final int opcode;
  public final CTShapeImpl shape;

  public ShapeArraySize(CTShapeImpl shape, int opcode) {
    this.opcode = opcode;
    this.shape = shape;
  }

  @Override
  public final Object get() {
    // Some lists counted here, such as equationxml, iscomment and ink, have no opcode in
    // ShapeArrayAccessor. A count from this class does not imply that those children can be read
    // through it.
    switch (opcode) {
        case 0: return shape.sizeOfImagedataArray();
        case 1: return shape.sizeOfWrapArray();
        case 2: return shape.sizeOfEquationxmlArray();
        case 3: return shape.sizeOfTextpathArray();
        case 4: return shape.sizeOfHandlesArray();
        case 5: return shape.sizeOfBordertopArray();
        case 6: return shape.sizeOfIscommentArray();
        case 7: return shape.sizeOfCalloutArray();
        case 8: return shape.sizeOfExtrusionArray();
        case 9: return shape.sizeOfLockArray();
        case 10: return shape.sizeOfFormulasArray();
        case 11: return shape.sizeOfTextboxArray();
        case 12: return shape.sizeOfBorderleftArray();
        case 13: return shape.sizeOfInkArray();
        case 14: return shape.sizeOfSkewArray();
        case 15: return shape.sizeOfClippathArray();
        case 16: return shape.sizeOfBorderbottomArray();
        case 17: return shape.sizeOfFillArray();
        case 18: return shape.sizeOfAnchorlockArray();
        case 19: return shape.sizeOfSignaturelineArray();
        case 20: return shape.sizeOfStrokeArray();
        case 21: return shape.sizeOfBorderrightArray();
        case 22: return shape.sizeOfShadowArray();
        case 23: return shape.sizeOfPathArray();
        case 24: return shape.sizeOfClientDataArray();
    }
    // Opcode 25 and any unlisted opcode, negatives included, count the textdata list.
    return shape.sizeOfTextdataArray();
  }

}
