/*
 * Reads or inserts the selection and pivot-selection elements of a CTSheetViewImpl by Integer
 * index, as a Function. Even kinds read and odd kinds insert, with 0 and 1 acting on selections
 * and 2 and 3 on pivot selections.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionAccessor implements Function {
   public final CTSheetViewImpl target;
   // Selects the get or insert operation on the selection or pivot selection array.
   public final int kind;

   public SheetViewSelectionAccessor(CTSheetViewImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // A null index throws NullPointerException on unboxing.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getSelectionArray((int)index);
      case 1:
         return this.target.insertNewSelection((int)index);
      case 2:
         return this.target.getPivotSelectionArray((int)index);
      // Kind 3 and any other value, such as 4 or -1, insert a pivot selection.
      case 3:
      default:
         return this.target.insertNewPivotSelection((int)index);
      }
   }
}
