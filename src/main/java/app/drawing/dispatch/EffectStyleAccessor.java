package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

/**
 * Accessor for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleList} operations.
 */
public final class EffectStyleAccessor implements Function<Integer, Object> {

  public final CTEffectStyleListImpl target;
  // selects the operation: 0 reads an entry, anything else inserts a new one
  public final int index;

  public EffectStyleAccessor(CTEffectStyleListImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  /**
   * The result is typed Object, so callers cast it to the effect style type. A null argument
   * throws NullPointerException when unboxed.
   */
  @Override
  public Object apply(Integer o) {
    int i = o.intValue();

    switch (index) {
      case 0:
        return target.getEffectStyleArray(i);
      // Any index except 0, negatives included, inserts at i instead of reading.
      default:
        return target.insertNewEffectStyle(i);
    }
  }
}
