/*
 * Reads or inserts a child of a VML round rect at an Integer position, the selector given at
 * construction deciding the kind and whether to read the existing child or insert a new one and
 * return it. The round rect is held by reference, so an insert is seen at once by the count,
 * remover and setter adapters built on the same object. Cases 0 to 28 are listed one by one, and
 * any other selector reads imagedata.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

// Selector-driven accessor for indexed child elements of a VML round rect.
public final class RoundRectChildFunction implements java.util.function.Function {
      /**
       * Selector numbers here do not line up with RoundRectChildCountSupplier or
       * RoundRectChildRemover; for example, 0 reads formulas here but means shadow in those two
       * classes.
       */
      public final int selector;
      public final CTRoundRectImpl target;
      public RoundRectChildFunction(CTRoundRectImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object apply(Object param) {
         // Each (int)index below unboxes the Integer; a null argument passes this cast and then
         // throws NullPointerException at the first unboxing.
         Integer index = (Integer)param;
         Object result = null;
         CTRoundRectImpl roundRect = this.target;
         switch (this.selector) {
            // Formulas reads at 0 but inserts at 15, and path reads at 5 but inserts at 8. The
            // other kinds pair a read with the insert right after it, except borderright at 28 and
            // imagedata in the default, which are only read.
            case 0:
               result = roundRect.getFormulasArray((int)index);
               break;
            case 1:
               result = roundRect.getShadowArray((int)index);
               break;
            case 2:
               result = roundRect.insertNewShadow((int)index);
               break;
            case 3:
               result = roundRect.getFillArray((int)index);
               break;
            case 4:
               result = roundRect.insertNewFill((int)index);
               break;
            case 5:
               result = roundRect.getPathArray((int)index);
               break;
            case 6:
               result = roundRect.getClippathArray((int)index);
               break;
            case 7:
               result = roundRect.insertNewClippath((int)index);
               break;
            case 8:
               result = roundRect.insertNewPath((int)index);
               break;
            case 9:
               result = roundRect.getBorderleftArray((int)index);
               break;
            case 10:
               result = roundRect.insertNewBorderleft((int)index);
               break;
            case 11:
               result = roundRect.getTextdataArray((int)index);
               break;
            case 12:
               result = roundRect.insertNewTextdata((int)index);
               break;
            case 13:
               result = roundRect.getHandlesArray((int)index);
               break;
            case 14:
               result = roundRect.insertNewHandles((int)index);
               break;
            case 15:
               result = roundRect.insertNewFormulas((int)index);
               break;
            case 16:
               result = roundRect.getBorderbottomArray((int)index);
               break;
            case 17:
               result = roundRect.insertNewBorderbottom((int)index);
               break;
            case 18:
               result = roundRect.getSkewArray((int)index);
               break;
            case 19:
               result = roundRect.insertNewSkew((int)index);
               break;
            case 20:
               result = roundRect.getCalloutArray((int)index);
               break;
            case 21:
               result = roundRect.insertNewCallout((int)index);
               break;
            case 22:
               result = roundRect.getClientDataArray((int)index);
               break;
            case 23:
               result = roundRect.insertNewClientData((int)index);
               break;
            case 24:
               result = roundRect.getTextboxArray((int)index);
               break;
            case 25:
               result = roundRect.insertNewTextbox((int)index);
               break;
            case 26:
               result = roundRect.getWrapArray((int)index);
               break;
            case 27:
               result = roundRect.insertNewWrap((int)index);
               break;
            case 28:
               result = roundRect.getBorderrightArray((int)index);
               break;
            // For example, selector 29 or -1 with index 0 returns the first imagedata child.
            default:
               result = roundRect.getImagedataArray((int)index);
         }

         // Callers cast the Object to the element type for the selector they built this with.
         return result;
      }

   }
