/*
 * Removes the element at an Integer index from one of a CTSharedItemsImpl's item arrays, chosen by
 * kind, as a Consumer. Kinds 0 to 5 select the M, S, B, E, N and D arrays, in the same order that
 * SharedItemsSizer uses.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {
   public final CTSharedItemsImpl target;
   // Selects which item array the index is removed from.
   public final int kind;

   public SharedItemsRemover(CTSharedItemsImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         this.target.removeM((int)index);
         return;
      case 1:
         this.target.removeS((int)index);
         return;
      case 2:
         this.target.removeB((int)index);
         return;
      case 3:
         this.target.removeE((int)index);
         return;
      case 4:
         this.target.removeN((int)index);
         return;
      // Kind 5 and every other value remove from the D array, so an out-of-range kind such as 9
      // still removes an element.
      case 5:
      default:
         this.target.removeD((int)index);
      }
   }
}
