/*
 * Wraps the sheet-data list of a CTExternalSheetDataSetImpl as a Function from an Integer index to
 * a sheet-data element, reading or inserting according to the kind fixed at construction.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class ExternalSheetDataSetAccessor implements Function {
   public final CTExternalSheetDataSetImpl target;
   // 0 reads the element at the index, anything else inserts a new one there.
   public final int kind;

   public ExternalSheetDataSetAccessor(CTExternalSheetDataSetImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   /**
    * Kind 0 leaves the set unchanged. The insert branch adds an element at the index and returns
    * it.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // The argument must be a non-null Integer, or NullPointerException or ClassCastException
      // follows.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getSheetDataArray((int)index);
      case 1:
      default:
         return this.target.insertNewSheetData((int)index);
      }
   }
}
