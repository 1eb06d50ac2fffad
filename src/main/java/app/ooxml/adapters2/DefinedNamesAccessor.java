/*
 * Wraps the defined-name list of a CTExternalDefinedNamesImpl as a Function from an Integer index
 * to an element, with the constructor's kind choosing between reading and inserting.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

public final class DefinedNamesAccessor implements Function {
   public final CTExternalDefinedNamesImpl target;
   // 0 reads the element at the index, anything else inserts a new one there.
   public final int kind;

   public DefinedNamesAccessor(CTExternalDefinedNamesImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   /**
    * Kind 0 returns the element already at the index. The insert branch returns the newly created
    * element so the caller can fill it in.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // A null argument throws NullPointerException when unboxed, and any non-Integer throws
      // ClassCastException.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getDefinedNameArray((int)index);
      case 1:
      default:
         return this.target.insertNewDefinedName((int)index);
      }
   }
}
