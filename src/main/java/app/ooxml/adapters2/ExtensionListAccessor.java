/*
 * Wraps the ext list of a CTExtensionListImpl as a Function from an Integer index to an ext
 * element, reading or inserting depending on the kind given at construction.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionListAccessor implements Function {
   public final CTExtensionListImpl target;
   // 0 reads the element at the index, anything else inserts a new one there.
   public final int kind;

   public ExtensionListAccessor(CTExtensionListImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   /**
    * Reads leave the list as it is, while inserts add the element and return it for the caller to
    * populate.
    */
   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      // The argument must be a non-null Integer, or the cast or unboxing throws.
      Integer index = (Integer)value;
      switch(kind) {
      case 0:
         return this.target.getExtArray((int)index);
      case 1:
      default:
         return this.target.insertNewExt((int)index);
      }
   }
}
