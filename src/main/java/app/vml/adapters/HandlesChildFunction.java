/*
 * Reads or inserts the h child at an Integer position of a VML handles element: selector 0 reads
 * it with getHArray, and any other selector inserts a new one at that position with insertNewH and
 * returns it.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTHandlesImpl;

// Selector-driven accessor for the handle children of a VML handles element.
public final class HandlesChildFunction implements java.util.function.Function {
      public final int selector;
      public final CTHandlesImpl target;
      public HandlesChildFunction(CTHandlesImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object apply(Object param) {
         // A null argument passes the cast, then throws NullPointerException when intValue unboxes
         // it.
         Integer index = (Integer)param;
         Object result = null;
         CTHandlesImpl handles = this.target;
         switch (this.selector) {
            case 0:
               result = handles.getHArray(index.intValue());
               break;
            default:
               result = handles.insertNewH(index.intValue());
            }
         return result;
      }
   }
