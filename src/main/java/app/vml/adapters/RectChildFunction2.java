/*
 * Reads or inserts a child of a VML rect at an Integer position, the kind and operation picked by
 * the selector set at construction. Cases 1 to 6 and 8 to 15 pair a read with the insert right
 * after it for path, stroke, callout, formulas, skew, handles and fill, fill's insert being the
 * default. Cases 0 and 7 only insert, borderright and borderbottom.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRectImpl;

// Selector-driven accessor for indexed child elements of a VML rect.
public final class RectChildFunction2 implements java.util.function.Function {
      public final int selector;
      public final CTRectImpl target;
      public RectChildFunction2(CTRectImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object apply(Object param) {
         // A null argument passes the cast and then throws NullPointerException at intValue; a
         // non-Integer throws ClassCastException here.
         Integer index = (Integer)param;
         Object result = null;
         CTRectImpl rect = this.target;
         switch (this.selector) {
            case 0:
               result = rect.insertNewBorderright(index.intValue());
               break;
            case 1:
               result = rect.getPathArray(index.intValue());
               break;
            case 2:
               result = rect.insertNewPath(index.intValue());
               break;
            case 3:
               result = rect.getStrokeArray(index.intValue());
               break;
            case 4:
               result = rect.insertNewStroke(index.intValue());
               break;
            case 5:
               result = rect.getCalloutArray(index.intValue());
               break;
            case 6:
               result = rect.insertNewCallout(index.intValue());
               break;
            case 7:
               result = rect.insertNewBorderbottom(index.intValue());
               break;
            case 8:
               result = rect.getFormulasArray(index.intValue());
               break;
            case 9:
               result = rect.insertNewFormulas(index.intValue());
               break;
            case 10:
               result = rect.getSkewArray(index.intValue());
               break;
            case 11:
               result = rect.insertNewSkew(index.intValue());
               break;
            case 12:
               result = rect.getHandlesArray(index.intValue());
               break;
            case 13:
               result = rect.insertNewHandles(index.intValue());
               break;
            case 14:
               result = rect.getFillArray(index.intValue());
               break;
            // Any selector outside 0 to 14 inserts a fill, so an out-of-range value changes the
            // rect rather than throwing.
            default:
               result = rect.insertNewFill(index.intValue());
         }

         // Callers cast the Object to the element type for the selector, for example a fill
         // element for 14.
         return result;
      }
   }
