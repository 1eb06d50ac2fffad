/*
 * Reports how many children one of a CTOvalImpl's repeated child lists holds, as a raw Supplier
 * with the list fixed by the construction opcode. The int count is boxed to an Integer on return.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

public final class OvalArraySize implements Supplier {

  public final int opcode;
  public final CTOvalImpl oval;

  public OvalArraySize(CTOvalImpl oval, int opcode) {
    this.opcode = opcode;
    this.oval = oval;
  }

  @Override
  public final Object get() {
    // Unlike the other adapters, no argument is needed, so the opcode field is read directly.
    // Numbers 9 to 11 and 20 to 22 differ from OvalArrayRemover, for instance 11 counts callouts
    // here but removes strokes there.
    switch (opcode) {
        case 0: return this.oval.sizeOfSkewArray();
        case 1: return this.oval.sizeOfExtrusionArray();
        case 2: return this.oval.sizeOfBorderrightArray();
        case 3: return this.oval.sizeOfClippathArray();
        case 4: return this.oval.sizeOfBordertopArray();
        case 5: return this.oval.sizeOfBorderleftArray();
        case 6: return this.oval.sizeOfSignaturelineArray();
        case 7: return this.oval.sizeOfShadowArray();
        case 8: return this.oval.sizeOfTextboxArray();
        case 9: return this.oval.sizeOfAnchorlockArray();
        case 10: return this.oval.sizeOfStrokeArray();
        case 11: return this.oval.sizeOfCalloutArray();
        case 12: return this.oval.sizeOfBorderbottomArray();
        case 13: return this.oval.sizeOfTextpathArray();
        case 14: return this.oval.sizeOfTextdataArray();
        case 15: return this.oval.sizeOfImagedataArray();
        case 16: return this.oval.sizeOfClientDataArray();
        case 17: return this.oval.sizeOfLockArray();
        case 18: return this.oval.sizeOfPathArray();
        case 19: return this.oval.sizeOfHandlesArray();
        case 20: return this.oval.sizeOfFillArray();
        case 21: return this.oval.sizeOfFormulasArray();
    }
    // Opcode 22 and any unlisted opcode count the wrap list.
    return this.oval.sizeOfWrapArray();
  }

}
