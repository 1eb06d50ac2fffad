/*
 * Reports how many elements one repeated child list of a CTClientDataImpl holds, returning the
 * count as a boxed Integer from a Supplier. The selector given at construction picks the list
 * once. The count is read from target on each get() call, so it reflects insertions and removals
 * made after construction. Selectors 0 to 28 each map to one list, and any other value falls to
 * the UIObj count.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataArraySizer implements Supplier {
  /**
   * Held by reference, so later calls see changes made to the same element by other code.
   */
  public final CTClientDataImpl target;

  // Chooses which CTClientDataImpl method is called.
  public final int selector;

  public ClientDataArraySizer(CTClientDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The result is boxed because the raw Supplier returns Object, and callers must cast it back to
   * Integer.
   */
  @Override
  public final Object get() {
    // Dispatch happens on every call, not at construction. For example, a sizer built with
    // selector 5 calls sizeOfAutoLineArray(), and if the element has two AutoLine children it
    // returns Integer 2.
    switch (this.selector) {
      // Negative selectors and any above 28 also land here and report the UIObj count instead of
      // failing.
      default:
        return Integer.valueOf(this.target.sizeOfUIObjArray());
          case 0:
        return Integer.valueOf(this.target.sizeOfTextVAlignArray());
          case 1:
        return Integer.valueOf(this.target.sizeOfFmlaLinkArray());
          case 2:
        return Integer.valueOf(this.target.sizeOfPrintObjectArray());
          case 3:
        return Integer.valueOf(this.target.sizeOfListItemArray());
          case 4:
        return Integer.valueOf(this.target.sizeOfScriptTextArray());
          case 5:
        return Integer.valueOf(this.target.sizeOfAutoLineArray());
          case 6:
        return Integer.valueOf(this.target.sizeOfNoThreeDArray());
          case 7:
        return Integer.valueOf(this.target.sizeOfDisabledArray());
          case 8:
        return Integer.valueOf(this.target.sizeOfMinArray());
          case 9:
        return Integer.valueOf(this.target.sizeOfAutoPictArray());
          case 10:
        return Integer.valueOf(this.target.sizeOfLockTextArray());
          case 11:
        return Integer.valueOf(this.target.sizeOfFmlaMacroArray());
          case 12:
        return Integer.valueOf(this.target.sizeOfMultiSelArray());
          case 13:
        return Integer.valueOf(this.target.sizeOfMapOCXArray());
          case 14:
        return Integer.valueOf(this.target.sizeOfAccelArray());
          case 15:
        return Integer.valueOf(this.target.sizeOfAnchorArray());
          case 16:
        return Integer.valueOf(this.target.sizeOfNoThreeD2Array());
          case 17:
        return Integer.valueOf(this.target.sizeOfAutoScaleArray());
          case 18:
        return Integer.valueOf(this.target.sizeOfMultiLineArray());
          case 19:
        return Integer.valueOf(this.target.sizeOfScriptExtendedArray());
          case 20:
        return Integer.valueOf(this.target.sizeOfAutoFillArray());
          case 21:
        return Integer.valueOf(this.target.sizeOfVisibleArray());
          case 22:
        return Integer.valueOf(this.target.sizeOfCFArray());
          case 23:
        return Integer.valueOf(this.target.sizeOfMaxArray());
          case 24:
        return Integer.valueOf(this.target.sizeOfColoredArray());
          case 25:
        return Integer.valueOf(this.target.sizeOfFmlaGroupArray());
          case 26:
        return Integer.valueOf(this.target.sizeOfIncArray());
          case 27:
        return Integer.valueOf(this.target.sizeOfLCTArray());
          case 28:
        return Integer.valueOf(this.target.sizeOfScriptLanguageArray());
    }
  }
}
