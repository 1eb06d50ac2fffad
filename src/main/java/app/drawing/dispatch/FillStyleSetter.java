/*
 * Replaces the fill element at a position in one list of a wrapped fill style list, taking the
 * position and the new value through a BiConsumer. The selector fixed at construction decides both
 * the target list and the type the value is cast to. Its numbering differs from FillStyleCounter
 * and FillStyleRemover for selectors 2 to 4.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

/**
 * Setter for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTFillStyleList} mutations.
 */
public final class FillStyleSetter implements BiConsumer<Integer, Object> {

  /**
   * The fill style list whose entries are replaced in place.
   */
  public final CTFillStyleListImpl target;
  // selects which fill list the value is stored in
  public final int index;

  public FillStyleSetter(CTFillStyleListImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void accept(Integer o, Object obj) {
    // A null position throws NullPointerException on unboxing, before the value is cast.
    int i = o.intValue();

    // The untyped value is cast to the selected list's element type, so a value of another fill
    // type throws ClassCastException. Here 2 is group and 3 is gradient, the reverse of the
    // counter's 2 gradient and 4 group.
    switch (index) {
      case 0:
        target.setSolidFillArray(i, (CTSolidColorFillProperties) obj);
        break;
      case 1:
        target.setBlipFillArray(i, (CTBlipFillProperties) obj);
        break;
      case 2:
        target.setGrpFillArray(i, (CTGroupFillProperties) obj);
        break;
      case 3:
        target.setGradFillArray(i, (CTGradientFillProperties) obj);
        break;
      case 4:
        target.setNoFillArray(i, (CTNoFillProperties) obj);
        break;
      // Every selector not 0 to 4 expects a pattern fill value.
      default:
        target.setPattFillArray(i, (CTPatternFillProperties) obj);
        break;
    }
  }
}
