/*
 * Exposes one indexed write of a CTClientDataImpl as a BiConsumer taking a position and a value.
 * The bean and the index are fixed at construction. Each accept call unboxes the position, casts
 * the value for the member chosen by index and calls that member: set and xset branches replace an
 * existing element, and insert branches add one at that position. The lists it writes include
 * several that ClientDataElementGetter reads, such as Page, ScriptText, FmlaTxbx and DropLines.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Sets or inserts a value on {@link CTClientDataImpl} at the provided position.
 * The member that is called is chosen by {@code index}.
 *
 * @see ClientDataElementGetter
 */
public final class ClientDataMixedSetter implements BiConsumer {
    // selects which member of clientData is called
    public final int index;
    /**
     * Held by reference, so writes made here are visible to every getter built on the same bean.
     */
    public final CTClientDataImpl clientData;

    public ClientDataMixedSetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    @Override
    public void accept(Object i, Object v) {
        // Only a boxed Integer is accepted as the position; null throws NullPointerException and
        // other types throw ClassCastException.
        int ir = (int) i;
        // The cast on v must match the chosen member: index 20 needs an STCF and index 5 a
        // BigInteger, and a mismatch throws ClassCastException. For example, index 6 with position
        // 0 and BigInteger.ONE puts a Page element holding 1 at the front of the list.
        switch (index) {
            case 0:
                clientData.insertDefault(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 1:
                clientData.xsetDxArray(ir, (XmlInteger) v);
                return;
            case 2:
                clientData.setDxArray(ir, (BigInteger) v);
                return;
            case 3:
                clientData.insertDx(ir, (BigInteger) v);
                return;
            case 4:
                clientData.xsetAutoFillArray(ir, (STTrueFalseBlank) v);
                return;
            case 5:
                clientData.setPageArray(ir, (BigInteger) v);
                return;
            case 6:
                clientData.insertPage(ir, (BigInteger) v);
                return;
            case 7:
                clientData.xsetLockTextArray(ir, (STTrueFalseBlank) v);
                return;
            case 8:
                clientData.setScriptTextArray(ir, (String) v);
                return;
            case 9:
                clientData.insertScriptText(ir, (String) v);
                return;
            case 10:
                clientData.xsetCheckedArray(ir, (XmlInteger) v);
                return;
            case 11:
                clientData.xsetDropStyleArray(ir, (XmlString) v);
                return;
            case 12:
                clientData.setFmlaTxbxArray(ir, (String) v);
                return;
            case 13:
                clientData.insertFmlaTxbx(ir, (String) v);
                return;
            case 14:
                clientData.setFmlaRangeArray(ir, (String) v);
                return;
            case 15:
                clientData.insertFmlaRange(ir, (String) v);
                return;
            case 16:
                clientData.setDropLinesArray(ir, (BigInteger) v);
                return;
            case 17:
                clientData.insertDropLines(ir, (BigInteger) v);
                return;
            case 18:
                clientData.setVScrollArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 19:
                clientData.insertVScroll(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 20:
                clientData.xsetCFArray(ir, (STCF) v);
                return;
            case 21:
                clientData.setRowHiddenArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 22:
                clientData.insertRowHidden(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 23:
                clientData.xsetMaxArray(ir, (XmlInteger) v);
                return;
            case 24:
                clientData.xsetMoveWithCellsArray(ir, (STTrueFalseBlank) v);
                return;
            case 25:
                clientData.xsetTextHAlignArray(ir, (XmlString) v);
                return;
            case 26:
                clientData.setDismissArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 27:
                clientData.insertDismiss(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 28:
                clientData.xsetFmlaPictArray(ir, (XmlString) v);
                return;
            // Index 29 and any value outside 0 to 28, negatives included, land here and write an
            // FmlaRange element through its XmlString form.
            default:
                clientData.xsetFmlaRangeArray(ir, (XmlString) v);
        }
    }
}
