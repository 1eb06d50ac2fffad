/*
 * Writes a value into one element list of the wrapped client data at a given index. kind chooses
 * the list and the operation: set or xset overwrites the existing entry, and insert adds a new one
 * at that position. Plain set and insert calls take Java values (BigInteger, String or
 * STTrueFalseBlank.Enum), while xset calls take the XmlBeans typed object itself (STTrueFalseBlank
 * or XmlInteger). The caller must therefore pass the value type that matches the kind.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.BiConsumer;

public final class ClientDataSetter
        implements BiConsumer {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataSetter(final CTClientDataImpl target,
                            final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object i,
                       final Object v) {
        // The index must be a non-null Integer; null throws NullPointerException and any other
        // type throws ClassCastException before the value is looked at.
        final var index = ((Integer) i).intValue();

        // kind selects which element list of the client data receives the value
        switch (kind) {
            // Kind 0 only inserts into Sel; for example accept(2, BigInteger.ONE) adds a new entry
            // at position 2. This class has no set or xset case for Sel.
            case 0 -> target.insertSel(index, (java.math.BigInteger) v);
            case 1 -> target.setScriptLanguageArray(index, (java.math.BigInteger) v);
            case 2 -> target.insertScriptLanguage(index, (java.math.BigInteger) v);
            // Kinds 3 to 5 need an STTrueFalseBlank.Enum. Passing the typed STTrueFalseBlank
            // object that kinds 18, 22, 23 and 28 expect fails the cast here.
            case 3 -> target.setUIObjArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 4 -> target.insertUIObj(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 5 -> target.insertMoveWithCells(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 6 -> target.setTextVAlignArray(index, (java.lang.String) v);
            case 7 -> target.insertTextVAlign(index, (java.lang.String) v);
            case 8 -> target.setFmlaGroupArray(index, (java.lang.String) v);
            case 9 -> target.insertFmlaGroup(index, (java.lang.String) v);
            case 10 -> target.setDefaultSizeArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 11 -> target.insertDefaultSize(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 12 -> target.setDropStyleArray(index, (java.lang.String) v);
            case 13 -> target.insertDropStyle(index, (java.lang.String) v);
            case 14 -> target.setSizeWithCellsArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 15 -> target.insertSizeWithCells(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 16 -> target.setCheckedArray(index, (java.math.BigInteger) v);
            case 17 -> target.insertChecked(index, (java.math.BigInteger) v);
            // Kind 18 replaces a Horiz entry through its typed form, so the value must be an
            // STTrueFalseBlank object rather than one of its Enum constants.
            case 18 -> target.xsetHorizArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 19 -> target.setNoThreeDArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 20 -> target.insertNoThreeD(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 21 -> target.setColHiddenArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 22 -> target.xsetRowHiddenArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 23 -> target.xsetHelpArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 24 -> target.insertColHidden(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 25 -> target.setMultiLineArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 26 -> target.insertMultiLine(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            // Kind 27 expects an XmlInteger, whereas kinds 16 and 17 take a BigInteger for
            // Checked. The value is cast before the target call, so a wrong type throws
            // ClassCastException and leaves the list unchanged.
            case 27 -> target.xsetIncArray(index, (org.apache.xmlbeans.XmlInteger) v);
            case 28 -> target.xsetJustLastXArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            // Every kind outside 0 to 28 writes VTEdit here and needs an XmlInteger; for example
            // kind 40 with a String value throws ClassCastException.
            default -> target.xsetVTEditArray(index, (org.apache.xmlbeans.XmlInteger) v);
        }
    }
}
