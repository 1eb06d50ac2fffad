/*
 * Reports the length of one CTFontImpl property array, chosen by kind, as a Supplier that returns
 * the int count boxed as an Integer. Kinds 6, 7 and 8 measure scheme, family and underline, an
 * order that differs from FontRemover. As a result, the count from kind 6 here describes a
 * different array from the one kind 6 removes from there.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontSizer implements Supplier {
   public final CTFontImpl target;
   // Selects which font property array is measured.
   public final int kind;

   public FontSizer(CTFontImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return this.target.sizeOfIArray();
      case 1:
         return this.target.sizeOfSzArray();
      case 2:
         return this.target.sizeOfCondenseArray();
      case 3:
         return this.target.sizeOfNameArray();
      case 4:
         return this.target.sizeOfBArray();
      case 5:
         return this.target.sizeOfColorArray();
      case 6:
         return this.target.sizeOfSchemeArray();
      case 7:
         return this.target.sizeOfFamilyArray();
      case 8:
         return this.target.sizeOfUArray();
      case 9:
         return this.target.sizeOfStrikeArray();
      case 10:
         return this.target.sizeOfVertAlignArray();
      case 11:
         return this.target.sizeOfCharsetArray();
      case 12:
         return this.target.sizeOfOutlineArray();
      case 13:
         return this.target.sizeOfShadowArray();
      // Kind 14 and any unlisted value measure the extend array.
      case 14:
      default:
         return this.target.sizeOfExtendArray();
      }
   }
}
