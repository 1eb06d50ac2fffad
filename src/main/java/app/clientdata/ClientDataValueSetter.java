/*
 * Writes a value into one child element of a CTClientDataImpl at a given position, as a BiConsumer
 * of a boxed Integer position and a value. The selector fixed at construction picks the method.
 * set and xset replace an existing entry, while insert adds a new one. xset takes the XmlBeans
 * typed object, whereas set and insert take a plain Java value or enum constant. Each branch casts
 * the value to the type its method declares, so callers must pass the matching type for the chosen
 * selector.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataValueSetter implements BiConsumer {
  /**
   * Held by reference, and every accept call mutates this element.
   */
  public final CTClientDataImpl target;

  // Chooses which CTClientDataImpl method is called.
  public final int selector;

  public ClientDataValueSetter(CTClientDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * Both arguments are cast before the target method runs. A wrong index or value type therefore
   * throws ClassCastException and leaves target unchanged, and a null index throws
   * NullPointerException while unboxing.
   */
  @Override
  public final void accept(Object selector, Object value) {
    int i;
    // Any selector outside 0 to 28 takes the default, which inserts an AutoLine value. An
    // unexpected selector therefore grows the AutoLine list rather than failing.
    switch (this.selector) {
      default:
        i = ((Integer) selector).intValue();
        this.target.insertAutoLine(i, (STTrueFalseBlank.Enum) value);
        return;
          case 0:
        i = ((Integer) selector).intValue();
        this.target.xsetTextVAlignArray(i, (XmlString) value);
        return;
          case 1:
        i = ((Integer) selector).intValue();
        this.target.xsetFmlaLinkArray(i, (XmlString) value);
        return;
          // Selector 10 is the only branch here that takes an XmlInteger. The numeric branches 18,
          // 19 and 22 take a plain BigInteger instead.
          case 10:
        i = ((Integer) selector).intValue();
        this.target.xsetMinArray(i, (XmlInteger) value);
        return;
          case 11:
        i = ((Integer) selector).intValue();
        // The xset branches need an STTrueFalseBlank typed object, while the set and insert
        // branches need an STTrueFalseBlank.Enum constant. Passing one where the other is expected
        // throws ClassCastException.
        this.target.xsetAutoPictArray(i, (STTrueFalseBlank) value);
        return;
          case 12:
        i = ((Integer) selector).intValue();
        this.target.setLockTextArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 13:
        i = ((Integer) selector).intValue();
        this.target.insertLockText(i, (STTrueFalseBlank.Enum) value);
        return;
          case 14:
        i = ((Integer) selector).intValue();
        this.target.xsetFmlaMacroArray(i, (XmlString) value);
        return;
          case 15:
        i = ((Integer) selector).intValue();
        this.target.xsetMultiSelArray(i, (XmlString) value);
        return;
          case 16:
        i = ((Integer) selector).intValue();
        this.target.setMapOCXArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 17:
        i = ((Integer) selector).intValue();
        this.target.insertMapOCX(i, (STTrueFalseBlank.Enum) value);
        return;
          case 18:
        i = ((Integer) selector).intValue();
        this.target.setAccelArray(i, (BigInteger) value);
        return;
          case 19:
        i = ((Integer) selector).intValue();
        this.target.insertAccel(i, (BigInteger) value);
        return;
          case 2:
        i = ((Integer) selector).intValue();
        this.target.xsetPrintObjectArray(i, (STTrueFalseBlank) value);
        return;
          case 20:
        i = ((Integer) selector).intValue();
        this.target.xsetAnchorArray(i, (XmlString) value);
        return;
          case 21:
        i = ((Integer) selector).intValue();
        this.target.xsetNoThreeD2Array(i, (STTrueFalseBlank) value);
        return;
          case 22:
        i = ((Integer) selector).intValue();
        this.target.setSelArray(i, (BigInteger) value);
        return;
          case 23:
        i = ((Integer) selector).intValue();
        this.target.xsetAutoScaleArray(i, (STTrueFalseBlank) value);
        return;
          case 24:
        i = ((Integer) selector).intValue();
        this.target.xsetMultiLineArray(i, (STTrueFalseBlank) value);
        return;
          // For example, the pair (0, "A") with selector 25 replaces Anchor entry 0 with "A" and
          // keeps the count. With selector 26, the same pair inserts "A" at position 0 and the
          // Anchor count grows by one.
          case 25:
        i = ((Integer) selector).intValue();
        this.target.setAnchorArray(i, (String) value);
        return;
          case 26:
        i = ((Integer) selector).intValue();
        this.target.insertAnchor(i, (String) value);
        return;
          case 27:
        i = ((Integer) selector).intValue();
        this.target.setAutoFillArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 28:
        i = ((Integer) selector).intValue();
        this.target.setAutoLineArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 3:
        i = ((Integer) selector).intValue();
        this.target.xsetDisabledArray(i, (STTrueFalseBlank) value);
        return;
          case 4:
        i = ((Integer) selector).intValue();
        this.target.setListItemArray(i, (String) value);
        return;
          case 5:
        i = ((Integer) selector).intValue();
        this.target.insertListItem(i, (String) value);
        return;
          case 6:
        i = ((Integer) selector).intValue();
        this.target.xsetScriptTextArray(i, (XmlString) value);
        return;
          case 9:
        i = ((Integer) selector).intValue();
        this.target.xsetListItemArray(i, (XmlString) value);
        return;
          case 7:
        i = ((Integer) selector).intValue();
        this.target.xsetAutoLineArray(i, (STTrueFalseBlank) value);
        return;
          case 8:
        i = ((Integer) selector).intValue();
        this.target.xsetNoThreeDArray(i, (STTrueFalseBlank) value);
        return;
    }
  }
}
