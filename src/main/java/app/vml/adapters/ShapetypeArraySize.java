/*
 * Reports the number of children in one of a CTShapetypeImpl's repeated child lists, as a raw
 * Supplier whose opcode picks the list at construction. The int count is boxed to an Integer on
 * return.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

public final class ShapetypeArraySize implements Supplier {

  public final int opcode;
  public final CTShapetypeImpl shapetype;

  public ShapetypeArraySize(CTShapetypeImpl shapetype, int opcode) {
    this.opcode = opcode;
    this.shapetype = shapetype;
  }

  @Override
  public final Object get() {
    // The Supplier takes no argument, so the opcode field is read directly. Opcodes 9 to 11 and 20
    // to 22 name other lists than in ShapetypeArrayRemover; for example, 11 counts locks here but
    // removes textboxes there.
    switch (opcode) {
        case 0: return this.shapetype.sizeOfCalloutArray();
        case 1: return this.shapetype.sizeOfWrapArray();
        case 2: return this.shapetype.sizeOfTextpathArray();
        case 3: return this.shapetype.sizeOfBordertopArray();
        case 4: return this.shapetype.sizeOfClippathArray();
        case 5: return this.shapetype.sizeOfHandlesArray();
        case 6: return this.shapetype.sizeOfFillArray();
        case 7: return this.shapetype.sizeOfBorderrightArray();
        case 8: return this.shapetype.sizeOfStrokeArray();
        case 9: return this.shapetype.sizeOfFormulasArray();
        case 10: return this.shapetype.sizeOfTextboxArray();
        case 11: return this.shapetype.sizeOfLockArray();
        case 12: return this.shapetype.sizeOfBorderbottomArray();
        case 13: return this.shapetype.sizeOfTextdataArray();
        case 14: return this.shapetype.sizeOfClientDataArray();
        case 15: return this.shapetype.sizeOfAnchorlockArray();
        case 16: return this.shapetype.sizeOfShadowArray();
        case 17: return this.shapetype.sizeOfExtrusionArray();
        case 18: return this.shapetype.sizeOfSkewArray();
        case 19: return this.shapetype.sizeOfImagedataArray();
        case 20: return this.shapetype.sizeOfSignaturelineArray();
        case 21: return this.shapetype.sizeOfPathArray();
    }
    // Opcode 22 and any unlisted opcode count the borderleft list.
    return this.shapetype.sizeOfBorderleftArray();
  }

}
