/*
 * Turns an Integer index into a child element of one CTShapetypeImpl, through a raw Function whose
 * construction opcode chooses the child list and whether it reads an existing element or inserts a
 * new one. Every call on the instance works on the same shapetype. Most lists pair a read with the
 * next opcode as insert, for example 13 reads fill and 14 inserts it.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeArrayAccessor implements Function {

  public final int opcode;
  public final CTShapetypeImpl shapetype;

  public ShapetypeArrayAccessor(CTShapetypeImpl shapetype, int opcode) {
    this.opcode = opcode;
    this.shapetype = shapetype;
  }

  @Override
  public final Object apply(Object arg) {
    int opcode = this.opcode;
    int index = (Integer)arg;
    switch (opcode) {
        // Lock is read at 0 but inserted at 15, and bordertop is read at 5 but inserted at 8, so
        // opcodes cannot be derived from a fixed offset.
        case 0: return this.shapetype.getLockArray(index);
        case 1: return this.shapetype.getCalloutArray(index);
        case 2: return this.shapetype.insertNewCallout(index);
        case 3: return this.shapetype.getWrapArray(index);
        case 4: return this.shapetype.insertNewWrap(index);
        case 5: return this.shapetype.getBordertopArray(index);
        case 6: return this.shapetype.getTextpathArray(index);
        case 7: return this.shapetype.insertNewTextpath(index);
        case 8: return this.shapetype.insertNewBordertop(index);
        case 9: return this.shapetype.getClippathArray(index);
        case 10: return this.shapetype.insertNewClippath(index);
        case 11: return this.shapetype.getHandlesArray(index);
        case 12: return this.shapetype.insertNewHandles(index);
        case 13: return this.shapetype.getFillArray(index);
        case 14: return this.shapetype.insertNewFill(index);
        case 15: return this.shapetype.insertNewLock(index);
        case 16: return this.shapetype.getBorderrightArray(index);
        case 17: return this.shapetype.insertNewBorderright(index);
        case 18: return this.shapetype.getStrokeArray(index);
        case 19: return this.shapetype.insertNewStroke(index);
        case 20: return this.shapetype.getFormulasArray(index);
        case 21: return this.shapetype.insertNewFormulas(index);
        case 22: return this.shapetype.getTextboxArray(index);
        case 23: return this.shapetype.insertNewTextbox(index);
        case 24: return this.shapetype.getBorderbottomArray(index);
        case 25: return this.shapetype.insertNewBorderbottom(index);
        case 26: return this.shapetype.getTextdataArray(index);
        case 27: return this.shapetype.insertNewTextdata(index);
        // Borderleft has a read opcode but no insert opcode in this switch.
        case 28: return this.shapetype.getBorderleftArray(index);
    }
    // Opcode 29 and every unlisted opcode read clientData; no opcode inserts clientData.
    return this.shapetype.getClientDataArray(index);
  }

}
