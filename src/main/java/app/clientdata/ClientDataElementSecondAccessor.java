/*
 * Works like ClientDataElementAccessor but over a different set of CTClientDataImpl methods. It is
 * a Function that takes a boxed Integer position and returns what the selected get, xget or
 * insertNew method yields. The selector is fixed at construction and matched on every apply, and
 * values outside 0 to 28 call getUIObjArray. Selector numbers mean different things in the two
 * accessors: selector 0 there reads a Sel value, while here it inserts a new Anchor.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataElementSecondAccessor implements Function {
  public final CTClientDataImpl target;

  // Chooses which CTClientDataImpl method is called.
  public final int selector;

  public ClientDataElementSecondAccessor(CTClientDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The argument is the position and must be an Integer. Any other type throws ClassCastException
   * and null throws NullPointerException before target is reached.
   */
  @Override
  public final Object apply(Object selector) {
    int i;
    switch (this.selector) {
      default:
        i = ((Integer) selector).intValue();
        return this.target.getUIObjArray(i);
          // The insertNew branches (0, 2, 4, 6, 14, 23) change target. For example, selector 0
          // with argument 1 places a new Anchor element at position 1 and returns it.
          case 0:
        i = ((Integer) selector).intValue();
        return this.target.insertNewAnchor(i);
          case 1:
        i = ((Integer) selector).intValue();
        return this.target.xgetNoThreeD2Array(i);
          case 10:
        i = ((Integer) selector).intValue();
        return this.target.getPrintObjectArray(i);
          // WidthMin, Locked and MoveWithCells values are read through this class, not through
          // ClientDataElementAccessor.
          case 11:
        i = ((Integer) selector).intValue();
        return this.target.getWidthMinArray(i);
          case 12:
        i = ((Integer) selector).intValue();
        return this.target.getLockedArray(i);
          case 13:
        i = ((Integer) selector).intValue();
        return this.target.xgetScriptExtendedArray(i);
          case 14:
        i = ((Integer) selector).intValue();
        return this.target.insertNewScriptExtended(i);
          case 15:
        i = ((Integer) selector).intValue();
        return this.target.getNoThreeD2Array(i);
          case 16:
        i = ((Integer) selector).intValue();
        return this.target.getVisibleArray(i);
          case 17:
        i = ((Integer) selector).intValue();
        return this.target.getScriptExtendedArray(i);
          case 18:
        i = ((Integer) selector).intValue();
        return this.target.getMinArray(i);
          case 19:
        i = ((Integer) selector).intValue();
        return this.target.getCFArray(i);
          case 2:
        i = ((Integer) selector).intValue();
        return this.target.insertNewNoThreeD2(i);
          case 20:
        i = ((Integer) selector).intValue();
        return this.target.getMaxArray(i);
          case 21:
        i = ((Integer) selector).intValue();
        return this.target.getColoredArray(i);
          case 22:
        i = ((Integer) selector).intValue();
        return this.target.xgetFmlaGroupArray(i);
          case 23:
        i = ((Integer) selector).intValue();
        return this.target.insertNewFmlaGroup(i);
          case 24:
        i = ((Integer) selector).intValue();
        return this.target.getIncArray(i);
          case 25:
        i = ((Integer) selector).intValue();
        return this.target.getMoveWithCellsArray(i);
          case 26:
        i = ((Integer) selector).intValue();
        return this.target.getMultiSelArray(i);
          case 27:
        i = ((Integer) selector).intValue();
        return this.target.getLCTArray(i);
          case 28:
        i = ((Integer) selector).intValue();
        return this.target.getScriptLanguageArray(i);
          case 3:
        i = ((Integer) selector).intValue();
        return this.target.xgetAutoScaleArray(i);
          case 4:
        i = ((Integer) selector).intValue();
        return this.target.insertNewAutoScale(i);
          case 5:
        i = ((Integer) selector).intValue();
        return this.target.xgetMultiLineArray(i);
          case 6:
        i = ((Integer) selector).intValue();
        return this.target.insertNewMultiLine(i);
          case 7:
        i = ((Integer) selector).intValue();
        return this.target.getAutoFillArray(i);
          case 8:
        i = ((Integer) selector).intValue();
        return this.target.getAnchorArray(i);
          case 9:
        i = ((Integer) selector).intValue();
        return this.target.getAutoLineArray(i);
    }
  }
}
