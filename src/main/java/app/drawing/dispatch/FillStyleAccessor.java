/*
 * Gives callers that hold an Integer-to-Object function a way to reach one fill list of a wrapped
 * fill style list. The selector, fixed at construction, picks both the list and the operation:
 * read the element at the position, or insert a new element there and return it. Results come back
 * as Object, so callers must cast them to the fill type they expect.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

/**
 * Accessor for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTFillStyleList} operations.
 */
public final class FillStyleAccessor implements Function<Integer, Object> {

  public final CTFillStyleListImpl target;
  // selects which fill list is read from or inserted into
  public final int index;

  public FillStyleAccessor(CTFillStyleListImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public Object apply(Integer o) {
    // A null position throws NullPointerException on unboxing.
    int i = o.intValue();

    // Reads and inserts are interleaved without a fixed pattern. For example, group fill is read
    // with selector 0 but inserted with 9, and solid fill is read with 1 and inserted with 2.
    switch (index) {
      case 0:
        return target.getGrpFillArray(i);
      case 1:
        return target.getSolidFillArray(i);
      case 2:
        return target.insertNewSolidFill(i);
      case 3:
        return target.getBlipFillArray(i);
      case 4:
        return target.insertNewBlipFill(i);
      case 5:
        return target.getGradFillArray(i);
      case 6:
        return target.insertNewGradFill(i);
      case 7:
        return target.getNoFillArray(i);
      case 8:
        return target.insertNewNoFill(i);
      case 9:
        return target.insertNewGrpFill(i);
      case 10:
        return target.getPattFillArray(i);
      // Every selector not listed above, including negatives, inserts a new pattern fill.
      default:
        return target.insertNewPattFill(i);
    }
  }
}
