/*
 * Returns the boxed count of selections (kind 0) or pivot selections (any other kind) in a
 * CTSheetViewImpl, as a Supplier. Its numbering matches SheetViewSelectionRemover, so a count n
 * gives that remover the index range 0 to n-1.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewSelectionSizer implements Supplier {
   public final CTSheetViewImpl target;
   // 0 measures the selection array, anything else the pivot selection array.
   public final int kind;

   public SheetViewSelectionSizer(CTSheetViewImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return this.target.sizeOfSelectionArray();
      case 1:
      default:
         return this.target.sizeOfPivotSelectionArray();
      }
   }
}
