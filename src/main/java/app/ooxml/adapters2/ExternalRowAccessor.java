/*
 * Wraps the cells of a CTExternalRowImpl as a Function from an Integer index to a cell element,
 * reading an existing cell or inserting a new one according to kind.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

public final class ExternalRowAccessor implements Function {
   public final CTExternalRowImpl target;
   // 0 reads the element at the index, anything else inserts a new one there.
   public final int kind;

   public ExternalRowAccessor(CTExternalRowImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   /**
    * Returns the stored cell for kind 0. Otherwise it returns the fresh cell that now occupies the
    * index.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // A null or non-Integer argument throws here, before the row is touched.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getCellArray((int)index);
      case 1:
      default:
         return this.target.insertNewCell((int)index);
      }
   }
}
