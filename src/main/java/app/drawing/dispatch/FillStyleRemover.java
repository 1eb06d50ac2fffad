/*
 * Deletes the fill entry at a given position from one list of a wrapped fill style list. The list
 * is picked by the selector fixed at construction.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

/**
 * Remover for {@link org.openxmlformats.schemas.drawingml.x2006.main.CTFillStyleList} mutations.
 */
public final class FillStyleRemover implements Consumer<Integer> {

  public final CTFillStyleListImpl target;
  // selects which fill list the removal applies to
  public final int index;

  public FillStyleRemover(CTFillStyleListImpl target, int index) {
    this.target = target;
    this.index = index;
  }

  @Override
  public void accept(Integer value) {
    // Unboxing a null position throws NullPointerException before any removal.
    int i = value.intValue();

    // The numbering matches FillStyleCounter. For example, selector 2 removes a gradient fill and
    // the counter's selector 2 counts gradient fills.
    switch (index) {
      case 0:
        target.removeSolidFill(i);
        break;
      case 1:
        target.removeBlipFill(i);
        break;
      case 2:
        target.removeGradFill(i);
        break;
      case 3:
        target.removeNoFill(i);
        break;
      case 4:
        target.removeGrpFill(i);
        break;
      // Any selector not listed, including negatives, removes a pattern fill.
      default:
        target.removePattFill(i);
        break;
    }
  }
}
