/*
 * Reads or inserts a child of a VML line at an Integer position, with the child kind and the
 * choice of read or insert fixed by the selector given at construction. Each call acts directly on
 * the line held by reference, so inserts are visible to other users of the same line. Cases 0 to
 * 28 are listed one by one and any other selector reads clientData. The numbering belongs to this
 * class, so a value valid for the group or round rect adapters picks an unrelated child here.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTLineImpl;

// Selector-driven accessor for indexed child elements of a VML line.
public final class LineChildFunction implements java.util.function.Function {
      public final int selector;
      public final CTLineImpl target;
      public LineChildFunction(CTLineImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object apply(Object param) {
         // The cast lets null through, but intValue then throws NullPointerException; a
         // non-Integer fails with ClassCastException before the line is touched.
         Integer index = (Integer)param;
         Object result = null;
         CTLineImpl line = this.target;
         switch (this.selector) {
            // Read and insert cases for one kind are not always adjacent: shadow reads at 0 but
            // inserts at 15, and wrap reads at 5 but inserts at 8, with callout's pair at 6 and 7
            // in between.
            case 0:
               result = line.getShadowArray(index.intValue());
               break;
            case 1:
               result = line.getTextdataArray(index.intValue());
               break;
            case 2:
               result = line.insertNewTextdata(index.intValue());
               break;
            case 3:
               result = line.getSignaturelineArray(index.intValue());
               break;
            case 4:
               result = line.insertNewSignatureline(index.intValue());
               break;
            case 5:
               result = line.getWrapArray(index.intValue());
               break;
            case 6:
               result = line.getCalloutArray(index.intValue());
               break;
            case 7:
               result = line.insertNewCallout(index.intValue());
               break;
            case 8:
               result = line.insertNewWrap(index.intValue());
               break;
            case 9:
               result = line.getHandlesArray(index.intValue());
               break;
            case 10:
               result = line.insertNewHandles(index.intValue());
               break;
            case 11:
               result = line.getSkewArray(index.intValue());
               break;
            case 12:
               result = line.insertNewSkew(index.intValue());
               break;
            case 13:
               result = line.getFormulasArray(index.intValue());
               break;
            case 14:
               result = line.insertNewFormulas(index.intValue());
               break;
            case 15:
               result = line.insertNewShadow(index.intValue());
               break;
            case 16:
               result = line.getBordertopArray(index.intValue());
               break;
            case 17:
               result = line.insertNewBordertop(index.intValue());
               break;
            case 18:
               result = line.getStrokeArray(index.intValue());
               break;
            case 19:
               result = line.insertNewStroke(index.intValue());
               break;
            case 20:
               result = line.getClippathArray(index.intValue());
               break;
            case 21:
               result = line.insertNewClippath(index.intValue());
               break;
            case 22:
               result = line.getImagedataArray(index.intValue());
               break;
            case 23:
               result = line.insertNewImagedata(index.intValue());
               break;
            case 24:
               result = line.getExtrusionArray(index.intValue());
               break;
            case 25:
               result = line.insertNewExtrusion(index.intValue());
               break;
            case 26:
               result = line.getBorderleftArray(index.intValue());
               break;
            case 27:
               result = line.insertNewBorderleft(index.intValue());
               break;
            // Borderright here and clientData in the default are only read; no case in this class
            // inserts either of them.
            case 28:
               result = line.getBorderrightArray(index.intValue());
               break;
            // Selector 29, or any negative value, lands here.
            default:
               result = line.getClientDataArray(index.intValue());
         }

         // For example, selector 13 with index 0 returns the first formulas child, while selector
         // 14 with index 0 inserts a new formulas child at position 0 and returns that new
         // element.
         return result;
      }
   }
