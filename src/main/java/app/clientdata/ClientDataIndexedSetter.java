/*
 * Exposes one indexed write of a CTClientDataImpl as a BiConsumer taking a position and a value.
 * Bean and index are set at construction; accept unboxes the position, casts the value to what the
 * chosen member expects and calls that member. Set and xset branches replace the element already
 * at that position, while insert branches add a new element there ahead of the later ones.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Sets or inserts a value on {@link CTClientDataImpl} at the provided position.
 * The member that is called is chosen by {@code index}.
 *
 * @see ClientDataIndexedGetter
 */
public final class ClientDataIndexedSetter implements BiConsumer {
    // selects which member of clientData is called
    public final int index;
    /**
     * All writes land in this shared bean, so instances built on the same clientData affect one
     * another.
     */
    public final CTClientDataImpl clientData;

    public ClientDataIndexedSetter(CTClientDataImpl clientData, int index) {
        this.index = index;
        this.clientData = clientData;
    }

    @Override
    public void accept(Object i, Object v) {
        // The position must arrive as an Integer; null or another type fails here with
        // NullPointerException or ClassCastException before anything is written.
        int ir = (int) i;
        // The value type depends on the branch: index 0 wants STTrueFalseBlank.Enum, index 1
        // STTrueFalseBlank, index 7 XmlInteger, index 11 BigInteger and index 16 a String. For
        // example, index 13 with position 0 and BigInteger.TEN sets the first Val element to 10,
        // while passing an Integer instead throws ClassCastException; a null value passes every
        // cast.
        switch (index) {
            case 0:
                clientData.insertAutoScale(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 1:
                clientData.xsetCameraArray(ir, (STTrueFalseBlank) v);
                return;
            case 2:
                clientData.setFirstButtonArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 3:
                clientData.insertFirstButton(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 4:
                clientData.xsetSecretEditArray(ir, (STTrueFalseBlank) v);
                return;
            case 5:
                clientData.setHorizArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 6:
                clientData.insertHoriz(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 7:
                clientData.xsetSelArray(ir, (XmlInteger) v);
                return;
            case 8:
                clientData.xsetSelTypeArray(ir, (XmlString) v);
                return;
            case 9:
                clientData.xsetAccelArray(ir, (XmlInteger) v);
                return;
            case 10:
                clientData.xsetColumnArray(ir, (XmlInteger) v);
                return;
            case 11:
                clientData.setAccel2Array(ir, (BigInteger) v);
                return;
            case 12:
                clientData.insertAccel2(ir, (BigInteger) v);
                return;
            case 13:
                clientData.setValArray(ir, (BigInteger) v);
                return;
            case 14:
                clientData.insertVal(ir, (BigInteger) v);
                return;
            case 15:
                clientData.xsetAccel2Array(ir, (XmlInteger) v);
                return;
            case 16:
                clientData.setFmlaPictArray(ir, (String) v);
                return;
            case 17:
                clientData.insertFmlaPict(ir, (String) v);
                return;
            case 18:
                clientData.xsetSizeWithCellsArray(ir, (STTrueFalseBlank) v);
                return;
            case 19:
                clientData.xsetScriptLanguageArray(ir, (XmlNonNegativeInteger) v);
                return;
            case 20:
                clientData.setHelpArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 21:
                clientData.insertHelp(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 22:
                clientData.setDDEArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 23:
                clientData.insertDDE(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 24:
                clientData.xsetDismissArray(ir, (STTrueFalseBlank) v);
                return;
            case 25:
                clientData.xsetValArray(ir, (XmlInteger) v);
                return;
            case 26:
                clientData.setDefaultArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            case 27:
                clientData.xsetDropLinesArray(ir, (XmlInteger) v);
                return;
            case 28:
                clientData.setDisabledArray(ir, (STTrueFalseBlank.Enum) v);
                return;
            // Index 29 and every value outside 0 to 28, negatives included, insert a Disabled
            // element, so a stray index adds data rather than failing.
            default:
                clientData.insertDisabled(ir, (STTrueFalseBlank.Enum) v);
        }
    }
}
