/*
 * Exposes the repeated child properties of a CTFontImpl through a single Function keyed by an
 * Integer index, where the constructor's kind picks both the property array and whether to read or
 * insert. Reads and inserts for one property do not sit on neighbouring numbers: underline is read
 * by kind 0 but inserted by kind 9, and extend is read by 22 but inserted by 29. Callers therefore
 * have to use the exact number for each operation.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontAccessor implements Function {
   public final CTFontImpl target;
   // Selects the get or insert operation on one of the font property arrays.
   public final int kind;

   public FontAccessor(CTFontImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // A null index throws NullPointerException on unboxing, and a non-Integer throws
      // ClassCastException.
      Integer index = (Integer)value;
      // These numbers are local to this class, and FontRemover and FontSizer each use their own
      // numbering. For example, kind 3 here reads the size array, while kind 3 in FontRemover
      // removes a name.
      switch(kind) {
      case 0:
         return this.target.getUArray((int)index);
      case 1:
         return this.target.getIArray((int)index);
      case 2:
         return this.target.insertNewI((int)index);
      case 3:
         return this.target.getSzArray((int)index);
      case 4:
         return this.target.insertNewSz((int)index);
      case 5:
         return this.target.getCondenseArray((int)index);
      case 6:
         return this.target.insertNewCondense((int)index);
      case 7:
         return this.target.getNameArray((int)index);
      case 8:
         return this.target.insertNewName((int)index);
      case 9:
         return this.target.insertNewU((int)index);
      case 10:
         return this.target.getBArray((int)index);
      case 11:
         return this.target.insertNewB((int)index);
      case 12:
         return this.target.getColorArray((int)index);
      case 13:
         return this.target.insertNewColor((int)index);
      case 14:
         return this.target.getSchemeArray((int)index);
      case 15:
         return this.target.insertNewScheme((int)index);
      case 16:
         return this.target.getFamilyArray((int)index);
      case 17:
         return this.target.insertNewFamily((int)index);
      case 18:
         return this.target.getStrikeArray((int)index);
      case 19:
         return this.target.insertNewStrike((int)index);
      case 20:
         return this.target.getVertAlignArray((int)index);
      case 21:
         return this.target.insertNewVertAlign((int)index);
      case 22:
         return this.target.getExtendArray((int)index);
      case 23:
         return this.target.getCharsetArray((int)index);
      case 24:
         return this.target.insertNewCharset((int)index);
      case 25:
         return this.target.getOutlineArray((int)index);
      case 26:
         return this.target.insertNewOutline((int)index);
      case 27:
         return this.target.getShadowArray((int)index);
      case 28:
         return this.target.insertNewShadow((int)index);
      // Kind 29 and every value outside 0 to 28, such as 30 or -1, insert a new extend element.
      case 29:
      default:
         return this.target.insertNewExtend((int)index);
      }
   }
}
