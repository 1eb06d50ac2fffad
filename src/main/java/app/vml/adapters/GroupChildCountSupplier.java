/*
 * Reports how many children of one kind a VML group currently holds, the kind fixed by the
 * selector given at construction. Each get call reads the count from the group again, so it
 * reflects inserts and removals made since. Selectors 0 to 3 pick skew, polyline, shapetype and
 * shape, and any other value picks bordertop.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

// Selector-driven count of shape-related children of a VML group.
public final class GroupChildCountSupplier implements java.util.function.Supplier {
      public final int selector;
      public final CTGroupImpl target;
      public GroupChildCountSupplier(CTGroupImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object get() {
         Object result = null;
         CTGroupImpl group = this.target;
         switch (this.selector) {
            case 0:
               result = group.sizeOfSkewArray();
               break;
            case 1:
               result = group.sizeOfPolylineArray();
               break;
            case 2:
               result = group.sizeOfShapetypeArray();
               break;
            case 3:
               result = group.sizeOfShapeArray();
               break;
            default:
               result = group.sizeOfBordertopArray();
            
         }
         // The int count is autoboxed, so callers receive an Integer typed as Object and must cast
         // it.
         return result;
      }
   }
