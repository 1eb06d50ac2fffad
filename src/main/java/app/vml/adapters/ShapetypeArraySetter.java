/*
 * Replaces the child at an Integer index in one of a CTShapetypeImpl's repeated child lists, as a
 * raw BiConsumer whose construction opcode fixes the list. Each case casts the value to that
 * list's element type and calls the matching set method on the shared shapetype. Numbering is
 * independent of the remover and size adapters: 0 sets a wrap here and removes a callout in
 * ShapetypeArrayRemover.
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
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

public final class ShapetypeArraySetter implements BiConsumer {

  public final int opcode;
  public final CTShapetypeImpl shapetype;

  public ShapetypeArraySetter(CTShapetypeImpl shapetype, int opcode) {
    this.opcode = opcode;
    this.shapetype = shapetype;
  }

  @Override
  public final void accept(Object indexArg, Object value) {
    int opcode = this.opcode;
    // The index is unboxed before the value is touched, so a null or non-Integer index fails
    // first.
    int index = (Integer)indexArg;
    // Only 14 lists are settable: no case covers callout, borders, clippath, textdata, extrusion
    // or skew.
    switch (opcode) {
        case 0: 
            // Each cast throws ClassCastException when the value has another type, as with a
            // CTFill passed under opcode 0. A null value passes the cast and goes to the setter.
            CTWrap wrap = (CTWrap)value;
            this.shapetype.setWrapArray(index, wrap);
            return;
        case 1: 
            CTTextPath textPath = (CTTextPath)value;
            this.shapetype.setTextpathArray(index, textPath);
            return;
        case 2: 
            CTLock lock = (CTLock)value;
            this.shapetype.setLockArray(index, lock);
            return;
        case 3: 
            CTHandles handles = (CTHandles)value;
            this.shapetype.setHandlesArray(index, handles);
            return;
        case 4: 
            CTFill fill = (CTFill)value;
            this.shapetype.setFillArray(index, fill);
            return;
        case 5: 
            CTStroke stroke = (CTStroke)value;
            this.shapetype.setStrokeArray(index, stroke);
            return;
        case 6: 
            CTFormulas formulas = (CTFormulas)value;
            this.shapetype.setFormulasArray(index, formulas);
            return;
        case 7: 
            CTTextbox textbox = (CTTextbox)value;
            this.shapetype.setTextboxArray(index, textbox);
            return;
        case 8: 
            CTClientData clientData = (CTClientData)value;
            this.shapetype.setClientDataArray(index, clientData);
            return;
        case 9: 
            CTAnchorLock anchorLock = (CTAnchorLock)value;
            this.shapetype.setAnchorlockArray(index, anchorLock);
            return;
        case 10: 
            CTShadow shadow = (CTShadow)value;
            this.shapetype.setShadowArray(index, shadow);
            return;
        case 11: 
            CTImageData imageData = (CTImageData)value;
            this.shapetype.setImagedataArray(index, imageData);
            return;
        case 12: 
            CTSignatureLine signatureLine = (CTSignatureLine)value;
            this.shapetype.setSignaturelineArray(index, signatureLine);
            return;
    }
    // Opcode 13 and any unlisted opcode cast to CTPath, so a mistyped opcode usually shows up as a
    // ClassCastException here.
    CTPath path = (CTPath)value;
    this.shapetype.setPathArray(index, path);
  }

}
