/*
 * Replaces the child at an Integer index in one of a CTOvalImpl's repeated child lists with a
 * given value, as a raw BiConsumer whose opcode fixes the list at construction. Each case casts
 * the value to the type that list holds and then calls the matching set method on the shared oval.
 * The numbering is local to this class: 0 sets a signatureline here, while the same number removes
 * a skew in OvalArrayRemover.
 */
package app.vml.adapters;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.BiConsumer;

public final class OvalArraySetter implements BiConsumer {

  public final int opcode;
  public final CTOvalImpl oval;

  public OvalArraySetter(CTOvalImpl oval, int opcode) {
    this.opcode = opcode;
    this.oval = oval;
  }

  @Override
  public final void accept(Object indexArg, Object value) {
    int opcode = this.opcode;
    // The index is unboxed first, so a null or non-Integer index fails before the value is
    // examined.
    int index = (Integer)indexArg;
    // Only 14 lists can be set here; there is no case for skew, extrusion, the four borders,
    // clippath, callout or textdata.
    switch (opcode) {
        case 0: 
            // Each cast throws ClassCastException when the value is of another type, for example a
            // CTShadow passed with opcode 0. A null value passes the cast and reaches the setter.
            CTSignatureLine signatureLine = (CTSignatureLine)value;
            this.oval.setSignaturelineArray(index, signatureLine);
            return;
        case 1: 
            CTShadow shadow = (CTShadow)value;
            this.oval.setShadowArray(index, shadow);
            return;
        case 2: 
            CTTextbox textbox = (CTTextbox)value;
            this.oval.setTextboxArray(index, textbox);
            return;
        case 3: 
            CTAnchorLock anchorLock = (CTAnchorLock)value;
            this.oval.setAnchorlockArray(index, anchorLock);
            return;
        case 4: 
            CTStroke stroke = (CTStroke)value;
            this.oval.setStrokeArray(index, stroke);
            return;
        case 5: 
            CTTextPath textPath = (CTTextPath)value;
            this.oval.setTextpathArray(index, textPath);
            return;
        case 6: 
            CTImageData imageData = (CTImageData)value;
            this.oval.setImagedataArray(index, imageData);
            return;
        case 7: 
            CTWrap wrap = (CTWrap)value;
            this.oval.setWrapArray(index, wrap);
            return;
        case 8: 
            CTClientData clientData = (CTClientData)value;
            this.oval.setClientDataArray(index, clientData);
            return;
        case 9: 
            CTLock lock = (CTLock)value;
            this.oval.setLockArray(index, lock);
            return;
        case 10: 
            CTPath path = (CTPath)value;
            this.oval.setPathArray(index, path);
            return;
        case 11: 
            CTHandles handles = (CTHandles)value;
            this.oval.setHandlesArray(index, handles);
            return;
        case 12: 
            CTFill fill = (CTFill)value;
            this.oval.setFillArray(index, fill);
            return;
    }
    // Opcode 13 and every unlisted opcode cast to CTFormulas, so a wrong opcode usually surfaces
    // as a ClassCastException here.
    CTFormulas formulas = (CTFormulas)value;
    this.oval.setFormulasArray(index, formulas);
  }

}
