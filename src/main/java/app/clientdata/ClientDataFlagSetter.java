/*
 * Exposes one indexed write on a CTClientDataImpl as a BiConsumer taking a position and a value.
 * The client data and the index are bound at construction. Each accept call casts the value to the
 * type the chosen member expects, then either replaces the element at that position (set and xset
 * branches) or inserts a new one there (insert branches).
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Sets or inserts a value on {@link CTClientDataImpl} at the provided position.
 * The member that is called is chosen by {@code index}.
 */
public final class ClientDataFlagSetter implements BiConsumer{
    // selects which member of clientData is called
    public final int index;
    /**
     * Every accept call writes into this same bean, so writers sharing it see each other's
     * changes.
     */
    public final CTClientDataImpl clientData;
    public ClientDataFlagSetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    @Override
    public void accept(Object i, Object v) {
        // The position must be a boxed Integer; null throws NullPointerException on unboxing and
        // another type throws ClassCastException, in both cases before clientData is touched.
        int ir = (int) i;
        // Each branch casts v to the type of its member; for example, index 3 needs a BigInteger
        // and index 6 a String. A mismatched v throws ClassCastException, while a null v passes
        // the cast and is handed on to the member.
        switch (index) {
            case 0:
                clientData.xsetValidIdsArray(ir, (STTrueFalseBlank) v);
                return;
            case 1:
                clientData.xsetCancelArray(ir, (STTrueFalseBlank) v);
                return;
            case 2:
                clientData.xsetScriptLocationArray(ir, (XmlNonNegativeInteger) v);
                return;
            case 3:
                clientData.setRowArray(ir, (BigInteger) v);
                return;
            case 4:
                clientData.insertRow(ir, (BigInteger) v);
                return;
            case 5:
                clientData.xsetVisibleArray(ir, (STTrueFalseBlank) v);
                return;
            case 6:
                clientData.setSelTypeArray(ir, (String) v);
                return;
            case 7:
                clientData.insertSelType(ir, (String) v);
                return;
            case 8:
                clientData.setAutoPictArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 9:
                clientData.insertAutoPict(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 10:
                clientData.xsetFmlaTxbxArray(ir, (XmlString) v);
                return;
            case 11:
                clientData.xsetLockedArray(ir, (STTrueFalseBlank) v);
                return;
            case 12:
                clientData.xsetDefaultArray(ir, (STTrueFalseBlank) v);
                return;
            case 13:
                clientData.xsetVScrollArray(ir, (STTrueFalseBlank) v);
                return;
            case 14:
                clientData.setRecalcAlwaysArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 15:
                clientData.insertRecalcAlways(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 16:
                clientData.setScriptLocationArray(ir, (BigInteger) v);
                return;
            case 17:
                clientData.insertScriptLocation(ir, (BigInteger) v);
                return;
            case 18:
                clientData.setCancelArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 19:
                clientData.insertCancel(ir, (STTrueFalseBlank.Enum) v);
                return;
            // Index 20 and every value outside 0 to 19, negatives included, reach this branch and
            // write a DDE element through its STTrueFalseBlank form.
            default:
                clientData.xsetDDEArray(ir, (STTrueFalseBlank) v);
        }
    }
}
