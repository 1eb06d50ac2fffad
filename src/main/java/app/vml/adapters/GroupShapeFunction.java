/*
 * Gives read or insert access by Integer position to imagedata, bordertop, skew, polyline,
 * shapetype and shape children of a VML group, the operation chosen by the selector set at
 * construction. Cases 0 and 1 only insert, while 2 to 9 alternate a read and then an insert for
 * skew, polyline, shapetype and shape. Case 9 is reached through default, so any selector above 8
 * or below 0 inserts a new shape.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

// Selector-driven accessor for shape-related children of a VML group.
public final class GroupShapeFunction implements java.util.function.Function {
      public final int selector;
      public final CTGroupImpl target;
      public GroupShapeFunction(CTGroupImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object apply(Object param) {
         // A null argument passes this cast and then throws NullPointerException at intValue; a
         // non-Integer throws ClassCastException here; either way the group is left unchanged.
         Integer index = (Integer)param;
         Object result = null;
         CTGroupImpl group = this.target;
         switch (this.selector) {
            case 0:
               result = group.insertNewImagedata(index.intValue());
               break;
            case 1:
               result = group.insertNewBordertop(index.intValue());
               break;
            case 2:
               result = group.getSkewArray(index.intValue());
               break;
            case 3:
               result = group.insertNewSkew(index.intValue());
               break;
            case 4:
               result = group.getPolylineArray(index.intValue());
               break;
            case 5:
               result = group.insertNewPolyline(index.intValue());
               break;
            case 6:
               result = group.getShapetypeArray(index.intValue());
               break;
            case 7:
               result = group.insertNewShapetype(index.intValue());
               break;
            case 8:
               result = group.getShapeArray(index.intValue());
               break;
            default:
               result = group.insertNewShape(index.intValue());
            
         }
         return result;
      }
   }
