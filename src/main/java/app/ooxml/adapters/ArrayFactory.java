package app.ooxml.adapters;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory implements IntFunction<Object> {

  /**
   * Chooses which static array-creating method receives the requested size; opcodes 0 and 1 call
   * CTVectorImpl and the rest call CTClientDataImpl.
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
        return CTVectorImpl.M(size);
      case 1:
        return CTVectorImpl.j0(size);
      case 2:
        return CTClientDataImpl.k0(size);
      case 3:
        return CTClientDataImpl.O0(size);
      case 4:
        return CTClientDataImpl.p0(size);
      case 5:
        return CTClientDataImpl.t1(size);
      case 6:
        return CTClientDataImpl.i2(size);
      case 7:
        return CTClientDataImpl.n2(size);
      case 8:
        return CTClientDataImpl.K1(size);
      case 9:
        return CTClientDataImpl.F0(size);
      case 10:
        return CTClientDataImpl.V1(size);
      case 11:
        return CTClientDataImpl.N1(size);
      case 12:
        return CTClientDataImpl.v0(size);
      case 13:
        return CTClientDataImpl.t0(size);
      case 14:
        return CTClientDataImpl.g1(size);
      case 15:
        return CTClientDataImpl.h2(size);
      case 16:
        return CTClientDataImpl.a2(size);
      case 17:
        return CTClientDataImpl.Q(size);
      case 18:
        return CTClientDataImpl.X0(size);
      case 19:
        return CTClientDataImpl.L(size);
      case 20:
        return CTClientDataImpl.J0(size);
      case 21:
        return CTClientDataImpl.o0(size);
      case 22:
        return CTClientDataImpl.m0(size);
      case 23:
        return CTClientDataImpl.c1(size);
      case 24:
        return CTClientDataImpl.w1(size);
      case 25:
        return CTClientDataImpl.j2(size);
      case 26:
        return CTClientDataImpl.b2(size);
      case 27:
        return CTClientDataImpl.G1(size);
      case 28:
        return CTClientDataImpl.O(size);
      // Any opcode above 28, or a negative one, goes to S1 instead of being rejected.
      default:
        return CTClientDataImpl.S1(size);
    }
  }
}
