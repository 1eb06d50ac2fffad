package app.ooxml.adapters;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory implements IntFunction<Object> {

  /**
   * Chooses which static array-creating method receives the requested size; opcodes 0 and 1 call
   * CTVectorImpl and the rest call CTClientDataImpl. Those methods are R8-renamed T[]::new lambdas whose element type is not recoverable, so each builds an Object[].
   */
  public final int opcode;

  public ArrayFactory(int opcode) {
    this.opcode = opcode;
  }

  /**
   * The size is passed straight through, so the called method decides what happens on a negative
   * size.
   */
  @Override
  public final Object apply(int size) {
    switch (opcode) {
      case 0:
        return new Object[size];
      case 1:
        return new Object[size];
      case 2:
        return new Object[size];
      case 3:
        return new Object[size];
      case 4:
        return new Object[size];
      case 5:
        return new Object[size];
      case 6:
        return new Object[size];
      case 7:
        return new Object[size];
      case 8:
        return new Object[size];
      case 9:
        return new Object[size];
      case 10:
        return new Object[size];
      case 11:
        return new Object[size];
      case 12:
        return new Object[size];
      case 13:
        return new Object[size];
      case 14:
        return new Object[size];
      case 15:
        return new Object[size];
      case 16:
        return new Object[size];
      case 17:
        return new Object[size];
      case 18:
        return new Object[size];
      case 19:
        return new Object[size];
      case 20:
        return new Object[size];
      case 21:
        return new Object[size];
      case 22:
        return new Object[size];
      case 23:
        return new Object[size];
      case 24:
        return new Object[size];
      case 25:
        return new Object[size];
      case 26:
        return new Object[size];
      case 27:
        return new Object[size];
      case 28:
        return new Object[size];
      // Any opcode above 28, or a negative one, goes to the default instead of being rejected.
      default:
        return new Object[size];
    }
  }
}
