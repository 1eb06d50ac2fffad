/*
 * Supplies an array or a string for an int argument, as an IntFunction whose result type is fixed
 * at construction by index. Indices 0 to 15 give a plain Object[], 16, 18 and 20 give a String[],
 * and 24 gives a string built from a code point. The remaining indices give arrays of specific
 * XMLBeans or POI element types, and the default branch covers 27 and every unlisted value.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.util.CodepointsUtil;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

/**
 * Passes its int argument to one of the static helpers of {@link CTClientDataImpl}
 * and a few other classes, chosen by {@code index}. The CTClientDataImpl helpers are R8-renamed T[]::new lambdas whose element type is not recoverable, so each builds an Object[].
 *
 * @see ClientDataArrayFactory2
 */
public final class ClientDataAuxFactory implements IntFunction {
    // selects which helper is called
    public final int index;

    /**
     * No range check is made here, so an out-of-range index is only noticed through the default
     * branch, which yields a Threshold array.
     */
    public ClientDataAuxFactory(int index) {
        this.index = index;
    }

    @Override
    public Object apply(int i) {
        // In every array branch i is the length, and a negative i throws
        // NegativeArraySizeException; for example, i = 2 with index 16 gives a String[] of two
        // nulls.
        switch (index) {
            case 0:
                return new Object[i];
            case 1:
                return new Object[i];
            case 2:
                return new Object[i];
            case 3:
                return new Object[i];
            case 4:
                return new Object[i];
            case 5:
                return new Object[i];
            case 6:
                return new Object[i];
            case 7:
                return new Object[i];
            case 8:
                return new Object[i];
            case 9:
                return new Object[i];
            case 10:
                return new Object[i];
            case 11:
                return new Object[i];
            case 12:
                return new Object[i];
            case 13:
                return new Object[i];
            case 14:
                return new Object[i];
            case 15:
                return new Object[i];
            case 16:
                return new String[i];
            case 17:
                return new org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring[i];
            case 18:
                return new String[i];
            case 19:
                return new org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula[i];
            case 20:
                return new String[i];
            case 21:
                return new org.apache.xmlbeans.XmlString[i];
            case 22:
                return new org.apache.poi.hssf.record.common.PhRun[i];
            case 23:
                return new org.apache.poi.ss.formula.WorkbookEvaluator[i];
            // Here i is a Unicode code point rather than a length: 65 gives "A", a supplementary
            // point such as 0x1F600 gives a two-char surrogate pair, and a value outside 0 to
            // 0x10FFFF makes Character.toChars throw IllegalArgumentException.
            case 24:
                return new String(Character.toChars(i));
            case 25:
                return new org.apache.poi.hssf.record.cf.ColorGradientThreshold[i];
            case 26:
                return new org.apache.poi.hssf.record.common.ExtendedColor[i];
            default:
                return new org.apache.poi.hssf.record.cf.Threshold[i];
        }
    }
}
