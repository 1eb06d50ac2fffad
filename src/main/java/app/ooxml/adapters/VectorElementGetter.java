/*
 * Reads one element of a CTVectorImpl at a given index, or inserts a new element there and returns
 * it, with the vector and operation fixed at construction. The get cases return Java values, the
 * xget cases return XmlBeans typed objects, and the insertNew cases change the vector by adding an
 * element. Any opcode outside 0 to 27 uses insertNewBstr.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * Adapter class for CTVectorImpl.get*Array, CTVectorImpl.xget*Array and CTVectorImpl.insertNew* methods
 */
public final class VectorElementGetter implements Function<Integer, Object> {

  /**
   * Fixed for the life of the instance, so calling apply twice on an instance with opcode 8
   * inserts two new I4 elements, not one.
   */
  public final int opcode;
  public final CTVectorImpl vector;

  public VectorElementGetter(CTVectorImpl vect, int opcode) {
    this.opcode = opcode;
    this.vector = vect;
  }

  @Override
  public final Object apply(Integer integer) {
    // A null index throws NullPointerException on unboxing, before the vector is touched.
    final int i = integer;

    switch (opcode) {
      case 0: // insertNewI1
        // Unlike the get cases, the insertNew cases mutate the vector, so repeated calls with
        // index 0 keep moving earlier elements to higher indices.
        return vector.insertNewI1(i);
      case 1: // xgetFiletimeArray
        return vector.xgetFiletimeArray(i);
      case 2: // insertNewFiletime
        return vector.insertNewFiletime(i);
      case 3: // xgetLpstrArray
        return vector.xgetLpstrArray(i);
      case 4: // insertNewLpwstr
        return vector.insertNewLpwstr(i);
      case 5: // insertNewLpstr
        return vector.insertNewLpstr(i);
      case 6: // getR8Array
        return vector.getR8Array(i);
      case 7: // xgetI4Array
        return vector.xgetI4Array(i);
      case 8: // insertNewI4
        return vector.insertNewI4(i);
      case 9: // getUi8Array
        return vector.getUi8Array(i);
      case 10: // xgetErrorArray
        return vector.xgetErrorArray(i);
      case 11: // insertNewError
        return vector.insertNewError(i);
      case 12: // xgetUi8Array
        return vector.xgetUi8Array(i);
      case 13: // insertNewUi8
        return vector.insertNewUi8(i);
      case 14: // xgetR8Array
        return vector.xgetR8Array(i);
      case 15: // insertNewR8
        return vector.insertNewR8(i);
      case 16: // getVariantArray
        return vector.getVariantArray(i);
      case 17: // insertNewVariant
        return vector.insertNewVariant(i);
      case 18: // getI8Array
        return vector.getI8Array(i);
      case 19: // xgetUi4Array
        return vector.xgetUi4Array(i);
      case 20: // getI1Array
        return vector.getI1Array(i);
      case 21: // getI4Array
        return vector.getI4Array(i);
      case 22: // xgetR4Array
        return vector.xgetR4Array(i);
      case 23: // insertNewR4
        return vector.insertNewR4(i);
      case 24: // getCyArray
        return vector.getCyArray(i);
      case 25: // insertNewUi4
        return vector.insertNewUi4(i);
      case 26: // getUi1Array
        return vector.getUi1Array(i);
      case 27: // xgetBstrArray
        return vector.xgetBstrArray(i);
      // Opcodes such as 28 or -1 reach here, so an unknown opcode inserts an element instead of
      // reading one.
      default: // insertNewBstr
        return vector.insertNewBstr(i);
    }
  }
}
