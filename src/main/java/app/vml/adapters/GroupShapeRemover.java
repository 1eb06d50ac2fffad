/*
 * Removes the child at an Integer position from a VML group, the kind chosen by the selector: 0
 * skew, 1 polyline, 2 bordertop, 3 shapetype, and any other value shape. The removal acts on the
 * shared group at once, so a count or position taken earlier through another adapter on the same
 * group may no longer match.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

// Selector-driven removal of shape-related children of a VML group.
public final class GroupShapeRemover implements Consumer {
      public final int selector;
      public final CTGroupImpl target;
      public GroupShapeRemover(CTGroupImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final void accept(Object param) {
         Integer index = (Integer)param;
         CTGroupImpl group = this.target;
         switch (this.selector) {
            case 0:
               group.removeSkew(index.intValue());
               break;
            case 1:
               group.removePolyline(index.intValue());
               break;
            case 2:
               group.removeBordertop(index.intValue());
               break;
            case 3:
               group.removeShapetype(index.intValue());
               break;
            default:
               group.removeShape(index.intValue());
            
         }
      }
   }
