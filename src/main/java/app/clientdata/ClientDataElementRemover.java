/*
 * Removes one child element of a CTClientDataImpl at a given position, as a Consumer that takes a
 * boxed Integer position. The selector fixed at construction picks which repeated child list is
 * shortened, and any selector outside 0 to 28 removes from the UIObj list. The numbering mostly
 * matches ClientDataArraySizer, so the same selector counts a list there and shortens it here.
 * However, selectors 6 and 7 are swapped between the two classes, and so are 19 and 20, so pairing
 * them needs care.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataElementRemover implements Consumer {
  /**
   * Held by reference, and each accept call mutates this element directly.
   */
  public final CTClientDataImpl target;

  // Chooses which CTClientDataImpl method is called.
  public final int selector;

  public ClientDataElementRemover(CTClientDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The argument is the position to remove. It must be an Integer: any other type throws
   * ClassCastException and null throws NullPointerException, before anything is removed.
   */
  @Override
  public final void accept(Object selector) {
    int i;
    // For example, with selector 3 and argument 2, removeListItem(2) runs, and the element that
    // was at position 3 then sits at position 2. Clearing a list by counting upward from 0 would
    // therefore skip elements, while counting down from size minus one does not.
    switch (this.selector) {
      default:
        i = ((Integer) selector).intValue();
        this.target.removeUIObj(i);
        return;
          case 0:
        i = ((Integer) selector).intValue();
        this.target.removeTextVAlign(i);
        return;
          case 1:
        i = ((Integer) selector).intValue();
        this.target.removeFmlaLink(i);
        return;
          case 2:
        i = ((Integer) selector).intValue();
        this.target.removePrintObject(i);
        return;
          case 3:
        i = ((Integer) selector).intValue();
        this.target.removeListItem(i);
        return;
          // Labels are out of numeric order, which does not matter to the switch. The cases from
          // 10 upward match the sizer's numbering except 19 and 20.
          case 10:
        i = ((Integer) selector).intValue();
        this.target.removeLockText(i);
        return;
          case 11:
        i = ((Integer) selector).intValue();
        this.target.removeFmlaMacro(i);
        return;
          case 12:
        i = ((Integer) selector).intValue();
        this.target.removeMultiSel(i);
        return;
          case 13:
        i = ((Integer) selector).intValue();
        this.target.removeMapOCX(i);
        return;
          case 14:
        i = ((Integer) selector).intValue();
        this.target.removeAccel(i);
        return;
          case 15:
        i = ((Integer) selector).intValue();
        this.target.removeAnchor(i);
        return;
          case 16:
        i = ((Integer) selector).intValue();
        this.target.removeNoThreeD2(i);
        return;
          case 17:
        i = ((Integer) selector).intValue();
        this.target.removeAutoScale(i);
        return;
          case 18:
        i = ((Integer) selector).intValue();
        this.target.removeMultiLine(i);
        return;
          case 19:
        i = ((Integer) selector).intValue();
        this.target.removeAutoFill(i);
        return;
          case 20:
        i = ((Integer) selector).intValue();
        this.target.removeScriptExtended(i);
        return;
          case 21:
        i = ((Integer) selector).intValue();
        this.target.removeVisible(i);
        return;
          case 22:
        i = ((Integer) selector).intValue();
        this.target.removeCF(i);
        return;
          case 23:
        i = ((Integer) selector).intValue();
        this.target.removeMax(i);
        return;
          case 24:
        i = ((Integer) selector).intValue();
        this.target.removeColored(i);
        return;
          case 25:
        i = ((Integer) selector).intValue();
        this.target.removeFmlaGroup(i);
        return;
          case 26:
        i = ((Integer) selector).intValue();
        this.target.removeInc(i);
        return;
          case 27:
        i = ((Integer) selector).intValue();
        this.target.removeLCT(i);
        return;
          case 28:
        i = ((Integer) selector).intValue();
        this.target.removeScriptLanguage(i);
        return;
          case 4:
        i = ((Integer) selector).intValue();
        this.target.removeScriptText(i);
        return;
          case 5:
        i = ((Integer) selector).intValue();
        this.target.removeAutoLine(i);
        return;
          case 6:
        i = ((Integer) selector).intValue();
        this.target.removeDisabled(i);
        return;
          // Case 9 appears before 7 and 8 here, which is harmless because each case returns.
          case 9:
        i = ((Integer) selector).intValue();
        this.target.removeAutoPict(i);
        return;
          case 7:
        i = ((Integer) selector).intValue();
        this.target.removeNoThreeD(i);
        return;
          case 8:
        i = ((Integer) selector).intValue();
        this.target.removeMin(i);
        return;
    }
  }
}
