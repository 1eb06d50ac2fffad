package app.db.dao;

import androidx.compose.runtime.collection.MutableVector;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
 * Holds two untyped slots whose contents depend on the constructor used.
 */
public final class ReferenceHolder {
   public Object first;
   public Object second;

   /**
    * Leaves both slots null until they are assigned.
    */
   public ReferenceHolder() {
   }

   /**
    * Mode 2 fills both slots with int arrays of length 10. Any other mode gets a MutableVector over a
    * 16-slot Reference array, paired with a ReferenceQueue.
    */
   public ReferenceHolder(int mode) {
      if (mode != 2) {
         this.first = new MutableVector(new Reference[16], 0);
         this.second = new ReferenceQueue();
      } else {
         this.first = new int[10];
         this.second = new int[10];
      }
   }
}
