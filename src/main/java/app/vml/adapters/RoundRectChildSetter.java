/*
 * Replaces the child at an Integer position of a VML round rect with a given element, the kind
 * fixed by the selector set at construction. Cases 0 to 12 each name one kind, and any other value
 * sets anchorlock. The second argument is cast to that kind's element type before the call, so a
 * value of the wrong type throws ClassCastException and leaves the round rect unchanged. The
 * fourteen kinds covered are shadow, fill, path, formulas, handles, clientData, textbox, wrap,
 * imagedata, signatureline, textpath, lock, stroke and anchorlock.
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
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

// Selector-driven setter for indexed child elements of a VML round rect.
public final class RoundRectChildSetter implements java.util.function.BiConsumer {
      public final int selector;
      public final CTRoundRectImpl target;
      public RoundRectChildSetter(CTRoundRectImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final void accept(Object param, Object value) {
         // Unboxed once into an int, so a null position throws NullPointerException before the
         // round rect is touched.
         int index = (Integer)param;
         CTRoundRectImpl roundRect = this.target;
         switch (this.selector) {
            // The numbering here is separate again: 2 sets path here, while 2 means clippath in
            // the count supplier and the remover, and 3 here is formulas rather than path.
            case 0:
               roundRect.setShadowArray(index, (CTShadow)value);
               break;
            case 1:
               roundRect.setFillArray(index, (CTFill)value);
               break;
            case 2:
               roundRect.setPathArray(index, (CTPath)value);
               break;
            case 3:
               roundRect.setFormulasArray(index, (CTFormulas)value);
               break;
            case 4:
               roundRect.setHandlesArray(index, (CTHandles)value);
               break;
            case 5:
               roundRect.setClientDataArray(index, (CTClientData)value);
               break;
            case 6:
               roundRect.setTextboxArray(index, (CTTextbox)value);
               break;
            case 7:
               roundRect.setWrapArray(index, (CTWrap)value);
               break;
            case 8:
               roundRect.setImagedataArray(index, (CTImageData)value);
               break;
            case 9:
               roundRect.setSignaturelineArray(index, (CTSignatureLine)value);
               break;
            case 10:
               roundRect.setTextpathArray(index, (CTTextPath)value);
               break;
            case 11:
               roundRect.setLockArray(index, (CTLock)value);
               break;
            case 12:
               roundRect.setStrokeArray(index, (CTStroke)value);
               break;
            // Selector 13 and any unlisted value, including a negative one, cast the value to
            // CTAnchorLock.
            default:
               roundRect.setAnchorlockArray(index, (CTAnchorLock)value);
         }

      }
   }
