/*
 * Wraps the dxf list of a CTDxfsImpl as a Function from an Integer index to a dxf element, either
 * reading it or inserting a new one, as fixed by kind.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfsAccessor implements Function {
   public final CTDxfsImpl target;
   // 0 reads the element at the index, anything else inserts a new one there.
   public final int kind;

   public DxfsAccessor(CTDxfsImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   /**
    * The insert branch hands back the new element at that index rather than the one it displaced.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // Null fails on unboxing, and other types fail on the cast.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getDxfArray((int)index);
      case 1:
      default:
         return this.target.insertNewDxf((int)index);
      }
   }
}
