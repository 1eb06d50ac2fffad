/*
 * Writes or inserts one element of a CTVectorImpl, with the vector and the operation fixed at
 * construction and the index and value supplied to accept. The opcode picks one set, xset or
 * insert method, and the value is cast to the type that method takes. Any opcode outside 0 to 24
 * falls to xsetBstrArray.
 */
package app.ooxml.adapters;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.XmlUnsignedLong;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTVariant;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * Adapter class for CTVectorImpl.set*, CTVectorImpl.xset* and CTVectorImpl.insert* methods
 */
public final class ArrayElementSetter implements BiConsumer<Integer, Object> {

  /**
   * Selects the vector method used by every accept call; it never changes after construction, so
   * one instance always performs the same operation.
   */
  public final int opcode;
  public final CTVectorImpl vector;

  /**
   * Neither argument is checked here; a null vector or an unexpected opcode only shows up when
   * accept runs.
   */
  public ArrayElementSetter(CTVectorImpl vect, int opcode) {
    this.opcode = opcode;
    this.vector = vect;
  }

  @Override
  public final void accept(Integer integer, Object object) {
    // Unboxing the index throws NullPointerException if it is null, before any vector method is
    // reached.
    final int i = integer;

    switch (opcode) {
      case 0: // setUi4Array
        // Casting Object straight to long means the value must be a Long; an Integer here throws
        // ClassCastException, and null throws NullPointerException when unboxed.
        vector.setUi4Array(i, (long) object);
        return;
      case 1: // insertUi4
        vector.insertUi4(i, (long) object);
        return;
      case 2: // xsetLpwstrArray
        vector.xsetLpwstrArray(i, (XmlString) object);
        return;
      case 3: // xsetFiletimeArray
        vector.xsetFiletimeArray(i, (XmlDateTime) object);
        return;
      case 4: // xsetLpstrArray
        vector.xsetLpstrArray(i, (XmlString) object);
        return;
      case 5: // setR8Array
        vector.setR8Array(i, (double) object);
        return;
      case 6: // insertR8
        vector.insertR8(i, (Double) object);
        return;
      case 7: // xsetI4Array
        vector.xsetI4Array(i, (XmlInt) object);
        return;
      case 8: // setUi8Array
        vector.setUi8Array(i, (BigInteger) object);
        return;
      case 9: // insertUi8
        vector.insertUi8(i, (BigInteger) object);
        return;
      case 10: // xsetUi8Array
        vector.xsetUi8Array(i, (XmlUnsignedLong) object);
        return;
      case 11: // xsetR8Array
        vector.xsetR8Array(i, (XmlDouble) object);
        return;
      case 12: // setVariantArray
        vector.setVariantArray(i, (CTVariant) object);
        return;
      case 13: // setI8Array
        vector.setI8Array(i, (long) object);
        return;
      case 14: // insertI8
        vector.insertI8(i, (long) object);
        return;
      case 15: // setI1Array
        // Same rule as the other primitive casts: the value must be a Byte, so a boxed Integer
        // such as 5 fails with ClassCastException instead of being narrowed.
        vector.setI1Array(i, (byte) object);
        return;
      case 16: // insertI1
        vector.insertI1(i, (byte) object);
        return;
      case 17: // setI4Array
        vector.setI4Array(i, (int) object);
        return;
      case 18: // xsetUi4Array
        vector.xsetUi4Array(i, (XmlUnsignedInt) object);
        return;
      case 19: // insertI4
        vector.insertI4(i, (Integer) object);
        return;
      case 20: // xsetR4Array
        vector.xsetR4Array(i, (XmlFloat) object);
        return;
      case 21: // setCyArray
        vector.setCyArray(i, (String) object);
        return;
      case 22: // insertCy
        vector.insertCy(i, (String) object);
        return;
      case 23: // setUi1Array
        vector.setUi1Array(i, (short) object);
        return;
      case 24: // insertUi1
        vector.insertUi1(i, (short) object);
        return;
      // Opcodes such as 25, 99 or -1 all end here, so for them the value must be an XmlString.
      default: // xsetBstrArray
        vector.xsetBstrArray(i, (XmlString) object);
        return;
    }
  }
}
