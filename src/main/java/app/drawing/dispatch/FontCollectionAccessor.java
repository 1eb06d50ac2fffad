package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

/**
 * Accessor for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTFontCollection} operations.
 */
public final class FontCollectionAccessor implements Function<Integer, Object> {

  public final CTFontCollectionImpl target;
  // selects the operation: 0 reads an entry, anything else inserts a new one
  public final int index;

  public FontCollectionAccessor(CTFontCollectionImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  /**
   * The result is typed Object and must be cast by the caller. A null argument throws
   * NullPointerException on unboxing.
   */
  @Override
  public Object apply(Integer o) {
    int i = o.intValue();

    switch (index) {
      case 0:
        return target.getFontArray(i);
      // Every index but 0, negatives included, inserts a new font at i instead of reading.
      default:
        return target.insertNewFont(i);
    }
  }
}
