/*
 * Reads or creates one child element of a CTClientDataImpl at a given position, as a Function from
 * a boxed Integer position to the result. The constructor fixes target and a selector, and each
 * apply call unboxes its argument and passes it to the one method that selector picks. Depending
 * on the selector, the result is a plain value (get), an XmlBeans typed object (xget) or a newly
 * inserted element (insertNew). Because of the insertNew branches, applying this function can
 * change target as well as read it.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataElementAccessor implements Function {
  public final CTClientDataImpl target;

  // Chooses which CTClientDataImpl method is called.
  public final int selector;

  public ClientDataElementAccessor(CTClientDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The argument is the position, not the selector, and it must be an Integer. Another Number type
   * throws ClassCastException and null throws NullPointerException while unboxing, both before
   * target is touched.
   */
  @Override
  public final Object apply(Object selector) {
    int i;
    // Case labels appear out of numeric order, which has no effect because the switch jumps
    // straight to the matching label. Any selector outside 0 to 28 takes the default and returns
    // xgetAnchorArray.
    switch (this.selector) {
      default:
        i = ((Integer) selector).intValue();
        return this.target.xgetAnchorArray(i);
          case 1:
        i = ((Integer) selector).intValue();
        return this.target.xgetTextVAlignArray(i);
          // Selector 0 is the only branch that reads a Sel value, and it returns the plain value
          // rather than a typed object.
          case 0:
        i = ((Integer) selector).intValue();
        return this.target.getSelArray(i);
          // For example, selector 13 with argument 0 calls insertNewAutoLine(0), which inserts a
          // new AutoLine element at position 0 and returns it. Applying it repeatedly therefore
          // keeps growing that list.
          case 13:
        i = ((Integer) selector).intValue();
        return this.target.insertNewAutoLine(i);
          case 14:
        i = ((Integer) selector).intValue();
        return this.target.xgetNoThreeDArray(i);
          case 15:
        i = ((Integer) selector).intValue();
        return this.target.insertNewNoThreeD(i);
          case 16:
        i = ((Integer) selector).intValue();
        return this.target.xgetListItemArray(i);
          case 17:
        i = ((Integer) selector).intValue();
        return this.target.insertNewListItem(i);
          case 18:
        i = ((Integer) selector).intValue();
        return this.target.xgetMinArray(i);
          case 19:
        i = ((Integer) selector).intValue();
        return this.target.insertNewMin(i);
          case 2:
        i = ((Integer) selector).intValue();
        return this.target.insertNewTextVAlign(i);
          case 20:
        i = ((Integer) selector).intValue();
        return this.target.xgetAutoPictArray(i);
          case 21:
        i = ((Integer) selector).intValue();
        return this.target.insertNewAutoPict(i);
          case 22:
        i = ((Integer) selector).intValue();
        return this.target.getLockTextArray(i);
          case 23:
        i = ((Integer) selector).intValue();
        return this.target.xgetFmlaMacroArray(i);
          case 24:
        i = ((Integer) selector).intValue();
        return this.target.insertNewFmlaMacro(i);
          case 25:
        i = ((Integer) selector).intValue();
        return this.target.xgetMultiSelArray(i);
          case 26:
        i = ((Integer) selector).intValue();
        return this.target.insertNewMultiSel(i);
          case 27:
        i = ((Integer) selector).intValue();
        return this.target.getMapOCXArray(i);
          case 28:
        i = ((Integer) selector).intValue();
        return this.target.getAccelArray(i);
          case 6:
        i = ((Integer) selector).intValue();
        return this.target.xgetPrintObjectArray(i);
          case 7:
        i = ((Integer) selector).intValue();
        return this.target.insertNewPrintObject(i);
          case 8:
        i = ((Integer) selector).intValue();
        return this.target.getListItemArray(i);
          case 9:
        i = ((Integer) selector).intValue();
        return this.target.xgetScriptTextArray(i);
          case 10:
        i = ((Integer) selector).intValue();
        return this.target.insertNewScriptText(i);
          case 11:
        i = ((Integer) selector).intValue();
        return this.target.insertNewDisabled(i);
          case 12:
        i = ((Integer) selector).intValue();
        return this.target.xgetAutoLineArray(i);
          case 4:
        i = ((Integer) selector).intValue();
        return this.target.insertNewFmlaLink(i);
          case 5:
        i = ((Integer) selector).intValue();
        return this.target.xgetDisabledArray(i);
          case 3:
        i = ((Integer) selector).intValue();
        return this.target.xgetFmlaLinkArray(i);
    }
  }
}
