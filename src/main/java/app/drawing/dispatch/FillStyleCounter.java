/*
 * Gives callers that hold only a Supplier the current size of one fill list of a wrapped fill
 * style list. The list is chosen by the selector given at construction. Each get call asks for the
 * size again.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

/**
 * Counter for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTFillStyleList} operations.
 */
public final class FillStyleCounter implements Supplier<Integer> {

  public final CTFillStyleListImpl target;
  // selects which fill list is counted
  public final int index;

  public FillStyleCounter(CTFillStyleListImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Integer get() {
    // Selectors 0 to 5 use the same numbering as FillStyleRemover: solid, blip, gradient, none,
    // group, pattern.
    switch (index) {
      case 0:
        return Integer.valueOf(target.sizeOfSolidFillArray());
      case 1:
        return Integer.valueOf(target.sizeOfBlipFillArray());
      case 2:
        return Integer.valueOf(target.sizeOfGradFillArray());
      case 3:
        return Integer.valueOf(target.sizeOfNoFillArray());
      case 4:
        return Integer.valueOf(target.sizeOfGrpFillArray());
      // Any selector outside 0 to 4 counts the pattern fill list.
      default:
        return Integer.valueOf(target.sizeOfPattFillArray());
    }
  }
}
