package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * IntFunction that builds an array of the given length through one of CTClientDataImpl's static
 * factories, chosen by the fixed selector. It suits calls such as toArray(IntFunction).
 * The factories are R8-renamed T[]::new lambdas whose element type is not recoverable, so each builds an Object[].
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
      // Any selector outside 0 to 28 uses the default factory.
      default:
        return new Object[selector];
          case 0:
        return new Object[selector];
          case 1:
        return new Object[selector];
          case 2:
        return new Object[selector];
          case 3:
        return new Object[selector];
          case 4:
        return new Object[selector];
          case 5:
        return new Object[selector];
          case 6:
        return new Object[selector];
          case 7:
        return new Object[selector];
          case 8:
        return new Object[selector];
          case 9:
        return new Object[selector];
          case 10:
        return new Object[selector];
          case 11:
        return new Object[selector];
          case 12:
        return new Object[selector];
          case 13:
        return new Object[selector];
          case 14:
        return new Object[selector];
          case 15:
        return new Object[selector];
          case 16:
        return new Object[selector];
          case 17:
        return new Object[selector];
          case 18:
        return new Object[selector];
          case 19:
        return new Object[selector];
          case 20:
        return new Object[selector];
          case 21:
        return new Object[selector];
          case 22:
        return new Object[selector];
          case 23:
        return new Object[selector];
          case 24:
        return new Object[selector];
          case 25:
        return new Object[selector];
          case 26:
        return new Object[selector];
          case 27:
        return new Object[selector];
          case 28:
        return new Object[selector];
    }
  }
}
