/*
 * Writes values into the client data's element lists with the same (index, value) contract as
 * ClientDataSetter: kind picks the list and whether set or xset replaces an entry or insert adds
 * one. set and insert take Java values (String, BigInteger, STTrueFalseBlank.Enum), while xset
 * takes XmlBeans typed objects (STTrueFalseBlank, XmlInteger, XmlString). For several lists the
 * two classes split the operations. For example, ClientDataSetter's default xsets VTEdit entries,
 * while kinds 23 and 24 here set and insert them.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.BiConsumer;

public final class ClientDataXmlSetter
        implements BiConsumer {
    public final CTClientDataImpl target;
    public final int kind;

    public ClientDataXmlSetter(final CTClientDataImpl target,
                               final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object i,
                       final Object v) {
        // The index argument must be a non-null Integer; otherwise unboxing throws before the
        // target is touched.
        final var index = ((Integer) i).intValue();

        // kind selects which element list of the client data receives the value
        switch (kind) {
            // Kind 0 replaces a RecalcAlways entry and needs an STTrueFalseBlank object; there is
            // no plain set or insert for that list in this class.
            case 0 -> target.xsetRecalcAlwaysArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 1 -> target.setValidIdsArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 2 -> target.insertValidIds(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 3 -> target.xsetMapOCXArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 4 -> target.setSecretEditArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 5 -> target.insertSecretEdit(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 6 -> target.xsetFirstButtonArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 7 -> target.xsetDefaultSizeArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 8 -> target.setFmlaMacroArray(index, (java.lang.String) v);
            // Kind 9 replaces a WidthMin entry in its typed form and needs an XmlInteger; a
            // BigInteger or int fails the cast.
            case 9 -> target.xsetWidthMinArray(index, (org.apache.xmlbeans.XmlInteger) v);
            case 10 -> target.insertFmlaMacro(index, (java.lang.String) v);
            case 11 -> target.setTextHAlignArray(index, (java.lang.String) v);
            case 12 -> target.insertTextHAlign(index, (java.lang.String) v);
            case 13 -> target.setJustLastXArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 14 -> target.insertJustLastX(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 15 -> target.xsetPageArray(index, (org.apache.xmlbeans.XmlInteger) v);
            case 16 -> target.setCameraArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            case 17 -> target.insertCamera(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
            // Kinds 18 to 20 use two different value forms: Row takes an XmlInteger through xset,
            // while Column takes a BigInteger for both set and insert.
            case 18 -> target.xsetRowArray(index, (org.apache.xmlbeans.XmlInteger) v);
            case 19 -> target.setColumnArray(index, (java.math.BigInteger) v);
            case 20 -> target.insertColumn(index, (java.math.BigInteger) v);
            case 21 -> target.xsetColHiddenArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            // Kind 22 is the only case that takes an XmlString.
            case 22 -> target.xsetLCTArray(index, (org.apache.xmlbeans.XmlString) v);
            case 23 -> target.setVTEditArray(index, (java.math.BigInteger) v);
            case 24 -> target.insertVTEdit(index, (java.math.BigInteger) v);
            case 25 -> target.setFmlaLinkArray(index, (java.lang.String) v);
            case 26 -> target.insertFmlaLink(index, (java.lang.String) v);
            case 27 -> target.xsetUIObjArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            case 28 -> target.xsetColoredArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank) v);
            // Any kind outside 0 to 28 sets AutoScale and needs an STTrueFalseBlank.Enum; for
            // example kind 29 with index 1 replaces the entry at position 1.
            default -> target.setAutoScaleArray(index, (org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank.Enum) v);
        }
    }
}
