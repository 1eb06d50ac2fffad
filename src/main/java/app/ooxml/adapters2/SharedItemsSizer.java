/*
 * Returns the boxed length of one CTSharedItemsImpl item array, chosen by kind, as a Supplier. It
 * uses the same numbering as SharedItemsRemover, so a count n from kind 2 means kind 2 removals
 * accept indexes 0 to n-1.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsSizer implements Supplier {
   public final CTSharedItemsImpl target;
   // Selects which item array is measured.
   public final int kind;

   public SharedItemsSizer(CTSharedItemsImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return this.target.sizeOfMArray();
      case 1:
         return this.target.sizeOfSArray();
      case 2:
         return this.target.sizeOfBArray();
      case 3:
         return this.target.sizeOfEArray();
      case 4:
         return this.target.sizeOfNArray();
      // Kind 5 and any unlisted value measure the D array.
      case 5:
      default:
         return this.target.sizeOfDArray();
      }
   }
}
