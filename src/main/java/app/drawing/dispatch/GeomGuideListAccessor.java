package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;

/**
 * Accessor for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuideList} operations.
 */
public final class GeomGuideListAccessor implements Function<Integer, Object> {

  /**
   * Index 0 reads. Any other value, negatives included, inserts, so a wrong selector silently adds
   * a guide.
   */
  public final CTGeomGuideListImpl target;
  // selects the operation: 0 reads an entry, anything else inserts a new one
  public final int index;

  public GeomGuideListAccessor(CTGeomGuideListImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  /**
   * The result is typed Object for the caller to cast. A null argument throws NullPointerException
   * on unboxing.
   */
  @Override
  public Object apply(Integer o) {
    int i = o.intValue();

    switch (index) {
      case 0:
        return target.getGdArray(i);
      default:
        return target.insertNewGd(i);
    }
  }
}
