package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * IntFunction that builds an array of the given length through one of CTClientDataImpl's static
 * factories, chosen by the fixed selector. It suits calls such as toArray(IntFunction).
 */
public final class ClientDataArrayFactory implements IntFunction {
  // Chooses which CTClientDataImpl array factory is called.
  public final int selector;

  /**
   * This factory needs no target instance, unlike the other classes here, because the factories it
   * calls are static.
   */
  public ClientDataArrayFactory(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object apply(int selector) {
    switch (this.selector) {
      // Any selector outside 0 to 28 uses the q0 factory.
      default:
        return CTClientDataImpl.q0(selector);
          case 0:
        return CTClientDataImpl.a1(selector);
          case 1:
        return CTClientDataImpl.Z(selector);
          case 2:
        return CTClientDataImpl.i1(selector);
          case 3:
        return CTClientDataImpl.z0(selector);
          case 4:
        return CTClientDataImpl.W(selector);
          case 5:
        return CTClientDataImpl.R(selector);
          case 6:
        return CTClientDataImpl.m2(selector);
          case 7:
        return CTClientDataImpl.r0(selector);
          case 8:
        return CTClientDataImpl.b1(selector);
          case 9:
        return CTClientDataImpl.x0(selector);
          case 10:
        return CTClientDataImpl.Y(selector);
          case 11:
        return CTClientDataImpl.y1(selector);
          case 12:
        return CTClientDataImpl.N(selector);
          case 13:
        return CTClientDataImpl.P1(selector);
          case 14:
        return CTClientDataImpl.Q0(selector);
          case 15:
        return CTClientDataImpl.T0(selector);
          case 16:
        return CTClientDataImpl.z1(selector);
          case 17:
        return CTClientDataImpl.h0(selector);
          case 18:
        return CTClientDataImpl.o2(selector);
          case 19:
        return CTClientDataImpl.A1(selector);
          case 20:
        return CTClientDataImpl.X(selector);
          case 21:
        return CTClientDataImpl.Z0(selector);
          case 22:
        return CTClientDataImpl.B1(selector);
          case 23:
        return CTClientDataImpl.Y1(selector);
          case 24:
        return CTClientDataImpl.V0(selector);
          case 25:
        return CTClientDataImpl.l0(selector);
          case 26:
        return CTClientDataImpl.v1(selector);
          case 27:
        return CTClientDataImpl.f0(selector);
          case 28:
        return CTClientDataImpl.G0(selector);
    }
  }
}
