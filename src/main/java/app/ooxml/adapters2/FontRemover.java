/*
 * Removes the element at an Integer index from one of a CTFontImpl's property arrays, chosen by
 * kind, as a Consumer. Its numbering matches FontSizer for kinds 0 to 5 and 9 to 14 but not for 6
 * to 8. For example, kind 6 removes underline here, while kind 6 in FontSizer measures scheme.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontRemover implements Consumer {
   public final CTFontImpl target;
   // Selects which font property array the index is removed from.
   public final int kind;

   public FontRemover(CTFontImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      // A null or non-Integer argument throws here, before anything is removed.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         this.target.removeI((int)index);
         return;
      case 1:
         this.target.removeSz((int)index);
         return;
      case 2:
         this.target.removeCondense((int)index);
         return;
      case 3:
         this.target.removeName((int)index);
         return;
      case 4:
         this.target.removeB((int)index);
         return;
      case 5:
         this.target.removeColor((int)index);
         return;
      case 6:
         this.target.removeU((int)index);
         return;
      case 7:
         this.target.removeScheme((int)index);
         return;
      case 8:
         this.target.removeFamily((int)index);
         return;
      case 9:
         this.target.removeStrike((int)index);
         return;
      case 10:
         this.target.removeVertAlign((int)index);
         return;
      case 11:
         this.target.removeCharset((int)index);
         return;
      case 12:
         this.target.removeOutline((int)index);
         return;
      case 13:
         this.target.removeShadow((int)index);
         return;
      // Kind 14 and every value outside 0 to 13 remove from the extend array.
      case 14:
      default:
         this.target.removeExtend((int)index);
      }
   }
}
