/*
 * A second BiConsumer over CTClientDataImpl writers: it takes a boxed Integer position and a
 * value, and calls the set, insert or xset method that the fixed selector picks. Most selectors
 * come in pairs where the lower number replaces an existing entry and the next one inserts a new
 * entry, for example 14 calls setMinArray and 15 calls insertMin. Numbering is separate from
 * ClientDataValueSetter, where selector 0 sets TextVAlign rather than PrintObject.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataValueSetterAlt implements BiConsumer {
  /**
   * Held by reference, so writes made here are seen by every other object sharing this element.
   */
  public final CTClientDataImpl target;

  // Chooses which CTClientDataImpl method is called.
  public final int selector;

  public ClientDataValueSetterAlt(CTClientDataImpl target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * The index and value are both cast before the call. A mismatched type throws ClassCastException
   * without changing target, and a null index throws NullPointerException.
   */
  @Override
  public final void accept(Object selector, Object value) {
    int i;
    // A selector outside 0 to 28 calls setMoveWithCellsArray, which replaces an entry rather than
    // adding one, so the position must already hold a MoveWithCells element.
    switch (this.selector) {
      default:
        i = ((Integer) selector).intValue();
        this.target.setMoveWithCellsArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 0:
        i = ((Integer) selector).intValue();
        this.target.setPrintObjectArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 1:
        i = ((Integer) selector).intValue();
        this.target.insertPrintObject(i, (STTrueFalseBlank.Enum) value);
        return;
          case 10:
        i = ((Integer) selector).intValue();
        this.target.setVisibleArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 11:
        i = ((Integer) selector).intValue();
        this.target.insertVisible(i, (STTrueFalseBlank.Enum) value);
        return;
          case 12:
        i = ((Integer) selector).intValue();
        this.target.setScriptExtendedArray(i, (String) value);
        return;
          case 13:
        i = ((Integer) selector).intValue();
        this.target.insertScriptExtended(i, (String) value);
        return;
          case 14:
        i = ((Integer) selector).intValue();
        // The numeric branches (3, 4, 14, 15, 18, 19, 23, 24) cast to BigInteger. An Integer or
        // Long value throws ClassCastException, so wrap it first, for example with
        // BigInteger.valueOf(3).
        this.target.setMinArray(i, (BigInteger) value);
        return;
          case 15:
        i = ((Integer) selector).intValue();
        this.target.insertMin(i, (BigInteger) value);
        return;
          case 16:
        i = ((Integer) selector).intValue();
        this.target.setCFArray(i, (String) value);
        return;
          case 17:
        i = ((Integer) selector).intValue();
        this.target.insertCF(i, (String) value);
        return;
          case 18:
        i = ((Integer) selector).intValue();
        this.target.setMaxArray(i, (BigInteger) value);
        return;
          case 19:
        i = ((Integer) selector).intValue();
        this.target.insertMax(i, (BigInteger) value);
        return;
          case 2:
        // Selector 2 inserts an AutoFill value but has no matching set branch in this class;
        // replacing AutoFill goes through ClientDataValueSetter selector 27.
        i = ((Integer) selector).intValue();
        this.target.insertAutoFill(i, (STTrueFalseBlank.Enum) value);
        return;
          case 20:
        i = ((Integer) selector).intValue();
        this.target.setColoredArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 21:
        i = ((Integer) selector).intValue();
        this.target.insertColored(i, (STTrueFalseBlank.Enum) value);
        return;
          case 22:
        i = ((Integer) selector).intValue();
        // Only selectors 7 and 22 take an XmlString here. The other branches take a String, a
        // BigInteger or an STTrueFalseBlank.Enum.
        this.target.xsetFmlaGroupArray(i, (XmlString) value);
        return;
          case 23:
        i = ((Integer) selector).intValue();
        this.target.setIncArray(i, (BigInteger) value);
        return;
          case 24:
        i = ((Integer) selector).intValue();
        this.target.insertInc(i, (BigInteger) value);
        return;
          case 25:
        i = ((Integer) selector).intValue();
        this.target.setMultiSelArray(i, (String) value);
        return;
          case 26:
        i = ((Integer) selector).intValue();
        this.target.insertMultiSel(i, (String) value);
        return;
          case 27:
        i = ((Integer) selector).intValue();
        this.target.setLCTArray(i, (String) value);
        return;
          case 28:
        i = ((Integer) selector).intValue();
        this.target.insertLCT(i, (String) value);
        return;
          case 3:
        i = ((Integer) selector).intValue();
        this.target.setWidthMinArray(i, (BigInteger) value);
        return;
          case 4:
        i = ((Integer) selector).intValue();
        this.target.insertWidthMin(i, (BigInteger) value);
        return;
          case 5:
        i = ((Integer) selector).intValue();
        this.target.setLockedArray(i, (STTrueFalseBlank.Enum) value);
        return;
          case 6:
        i = ((Integer) selector).intValue();
        this.target.insertLocked(i, (STTrueFalseBlank.Enum) value);
        return;
          case 7:
        i = ((Integer) selector).intValue();
        this.target.xsetScriptExtendedArray(i, (XmlString) value);
        return;
          case 8:
        i = ((Integer) selector).intValue();
        this.target.setNoThreeD2Array(i, (STTrueFalseBlank.Enum) value);
        return;
          case 9:
        i = ((Integer) selector).intValue();
        this.target.insertNoThreeD2(i, (STTrueFalseBlank.Enum) value);
        return;
    }
  }
}
