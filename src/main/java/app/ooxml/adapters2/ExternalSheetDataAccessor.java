/*
 * Wraps the rows of a CTExternalSheetDataImpl as a Function from an Integer index to a row
 * element, with the constructor's kind choosing a read or an insert.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

public final class ExternalSheetDataAccessor implements Function {
   public final CTExternalSheetDataImpl target;
   // 0 reads the element at the index, anything else inserts a new one there.
   public final int kind;

   public ExternalSheetDataAccessor(CTExternalSheetDataImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   /**
    * The insert branch changes the sheet data and returns the new row so it can be filled in by
    * the caller.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // Null fails on unboxing, and non-Integer values fail on the cast.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getRowArray((int)index);
      case 1:
      default:
         return this.target.insertNewRow((int)index);
      }
   }
}
