/*
 * Removes the selection or pivot selection at an Integer index from a CTSheetViewImpl, as a
 * Consumer whose kind numbers match SheetViewSelectionSizer.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionRemover implements Consumer {
   public final CTSheetViewImpl target;
   // 0 removes from the selection array, anything else from the pivot selection array.
   public final int kind;

   public SheetViewSelectionRemover(CTSheetViewImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      // A null or non-Integer argument throws here, before either array is changed.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         this.target.removeSelection((int)index);
         return;
      case 1:
      default:
         this.target.removePivotSelection((int)index);
      }
   }
}
