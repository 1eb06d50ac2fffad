/*
 * Returns the current number of children of one kind in a VML round rect, the kind fixed by the
 * selector at construction. The count is read again on every get, so it follows inserts and
 * removals made through the other round rect adapters on the same object. Cases 0 to 21 each name
 * one kind, and any other value counts borderright. The count is autoboxed, so callers receive an
 * Integer typed as Object.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

// Selector-driven count of indexed child elements of a VML round rect.
public final class RoundRectChildCountSupplier implements java.util.function.Supplier {
      /**
       * This numbering matches RoundRectChildRemover for 0 to 8 and 12 to 19 but not elsewhere:
       * here 9 counts callout and 11 formulas, while the remover uses 9 for formulas and 10 for
       * callout, and from 20 up the two also differ. Pairing a count from selector 9 here with
       * removals under selector 9 there would count callouts while removing formulas.
       */
      public final int selector;
      public final CTRoundRectImpl target;
      public RoundRectChildCountSupplier(CTRoundRectImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object get() {
         Object result = null;
         CTRoundRectImpl roundRect = this.target;
         switch (this.selector) {
            case 0:
               result = roundRect.sizeOfShadowArray();
               break;
            case 1:
               result = roundRect.sizeOfFillArray();
               break;
            case 2:
               result = roundRect.sizeOfClippathArray();
               break;
            case 3:
               result = roundRect.sizeOfPathArray();
               break;
            case 4:
               result = roundRect.sizeOfBorderleftArray();
               break;
            case 5:
               result = roundRect.sizeOfTextdataArray();
               break;
            case 6:
               result = roundRect.sizeOfHandlesArray();
               break;
            case 7:
               result = roundRect.sizeOfBorderbottomArray();
               break;
            case 8:
               result = roundRect.sizeOfSkewArray();
               break;
            case 9:
               result = roundRect.sizeOfCalloutArray();
               break;
            case 10:
               result = roundRect.sizeOfClientDataArray();
               break;
            case 11:
               result = roundRect.sizeOfFormulasArray();
               break;
            case 12:
               result = roundRect.sizeOfTextboxArray();
               break;
            case 13:
               result = roundRect.sizeOfWrapArray();
               break;
            case 14:
               result = roundRect.sizeOfImagedataArray();
               break;
            case 15:
               result = roundRect.sizeOfSignaturelineArray();
               break;
            case 16:
               result = roundRect.sizeOfTextpathArray();
               break;
            case 17:
               result = roundRect.sizeOfLockArray();
               break;
            case 18:
               result = roundRect.sizeOfExtrusionArray();
               break;
            case 19:
               result = roundRect.sizeOfStrokeArray();
               break;
            case 20:
               result = roundRect.sizeOfAnchorlockArray();
               break;
            case 21:
               result = roundRect.sizeOfBordertopArray();
               break;
            // Zero is a valid result and means the round rect has no child of that kind, so there
            // is no index 0 for the other adapters to read, set or remove.
            default:
               result = roundRect.sizeOfBorderrightArray();
         }

         return result;
      }
   }
