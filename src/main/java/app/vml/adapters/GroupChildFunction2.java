/*
 * Maps an Integer position to a child of a VML group, either reading the existing child there or
 * inserting a new child at that position and returning it. The child kind and the choice of read
 * or insert are fixed by the selector given at construction. The group is held by reference and
 * each apply call acts on it directly, so an insert is seen at once by any other adapter built on
 * the same group. Cases 0 to 28 are listed one by one, and any other selector, including a
 * negative one, reads imagedata.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

// Selector-driven accessor for indexed child elements of a VML group.
public final class GroupChildFunction2 implements java.util.function.Function {
      /**
       * Selector numbers belong to this class alone: the same child kind has a different number in
       * GroupShapeFunction and the other adapters, so a value only means something together with
       * the class it was built for.
       */
      public final int selector;
      public final CTGroupImpl target;
      public GroupChildFunction2(CTGroupImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      @Override
      public final Object apply(Object param) {
         // The cast lets null through, but the first intValue call below then throws
         // NullPointerException; any argument that is not an Integer throws ClassCastException
         // here, before the group is touched.
         Integer index = (Integer)param;
         Object result = null;
         CTGroupImpl group = this.target;
         switch (this.selector) {
            // Most read cases are followed by the insert case for the same kind, as 0 and 1 are
            // for lock and 2 and 3 for group, but 4, 9 and 22 stand alone, so check the list
            // before assuming the next number is the matching insert.
            case 0:
               result = group.getLockArray(index.intValue());
               break;
            case 1:
               result = group.insertNewLock(index.intValue());
               break;
         case 2:
               result = group.getGroupArray(index.intValue());
               break;
            case 3:
               result = group.insertNewGroup(index.intValue());
               break;
            case 4:
               result = group.insertNewBorderbottom(index.intValue());
               break;
            case 5:
               result = group.getWrapArray(index.intValue());
               break;
            case 6:
               result = group.insertNewWrap(index.intValue());
               break;
            case 7:
               result = group.getFormulasArray(index.intValue());
               break;
            case 8:
               result = group.insertNewFormulas(index.intValue());
               break;
            case 9:
               result = group.insertNewExtrusion(index.intValue());
               break;
            case 10:
               result = group.getBorderleftArray(index.intValue());
               break;
            case 11:
               result = group.insertNewBorderleft(index.intValue());
               break;
            case 12:
               result = group.getClientDataArray(index.intValue());
               break;
            case 13:
               result = group.insertNewClientData(index.intValue());
               break;
            case 14:
               result = group.getImageArray(index.intValue());
               break;
            case 15:
               result = group.insertNewImage(index.intValue());
               break;
            case 16:
               result = group.getDiagramArray(index.intValue());
               break;
            case 17:
               result = group.insertNewDiagram(index.intValue());
               break;
            case 18:
               result = group.getAnchorlockArray(index.intValue());
               break;
            case 19:
               result = group.insertNewAnchorlock(index.intValue());
               break;
            case 20:
               result = group.getStrokeArray(index.intValue());
               break;
            case 21:
               result = group.insertNewStroke(index.intValue());
               break;
            case 22:
               result = group.getBordertopArray(index.intValue());
               break;
            case 23:
               result = group.getFillArray(index.intValue());
               break;
            case 24:
               result = group.insertNewFill(index.intValue());
               break;
            case 25:
               result = group.getOvalArray(index.intValue());
               break;
            case 26:
               result = group.insertNewOval(index.intValue());
               break;
            case 27:
               result = group.getBorderrightArray(index.intValue());
               break;
            case 28:
               result = group.insertNewBorderright(index.intValue());
               break;
            // Every selector not matched above lands here, so a value such as 29 or -1 reads
            // imagedata instead of throwing.
            default:
               result = group.getImagedataArray(index.intValue());
            
         }
         // Callers cast the Object to the element type that matches the selector; for example,
         // selector 5 with index 2 returns the third wrap child.
         return result;
      }
   }
