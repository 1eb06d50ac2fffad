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
 * and a few other classes, chosen by {@code index}.
 *
 * @see ClientDataArrayFactory2
 */
public final class ClientDataAuxFactory implements IntFunction {
    // selects which helper is called
    public final int index;

    /**
     * The index is not validated, so an out-of-range value silently uses the default helper.
     */
    public ClientDataAuxFactory(int index) {
        this.index = index;
    }

    @Override
    public Object apply(int i) {
        // Cases 0 to 15 call helpers of CTClientDataImpl and later cases call helpers of other
        // classes, so the element type of each result depends on the index.
        switch (index) {
            case 0:
                return CTClientDataImpl.N0(i);
            case 1:
                return CTClientDataImpl.W1(i);
            case 2:
                return CTClientDataImpl.c0(i);
            case 3:
                return CTClientDataImpl.Y0(i);
            case 4:
                return CTClientDataImpl.C1(i);
            case 5:
                return CTClientDataImpl.b0(i);
            case 6:
                return CTClientDataImpl.e0(i);
            case 7:
                return CTClientDataImpl.n0(i);
            case 8:
                return CTClientDataImpl.e2(i);
            case 9:
                return CTClientDataImpl.L1(i);
            case 10:
                return CTClientDataImpl.l2(i);
            case 11:
                return CTClientDataImpl.l1(i);
            case 12:
                return CTClientDataImpl.V(i);
            case 13:
                return CTClientDataImpl.f1(i);
            case 14:
                return CTClientDataImpl.x1(i);
            case 15:
                return CTClientDataImpl.M(i);
            // From this case on, the int goes to helpers outside the client data class, though it
            // is still passed through unchanged.
            case 16:
                return CTAuthorsImpl.L(i);
            case 17:
                return CTAuthorsImpl.M(i);
            case 18:
                return CTCfRuleImpl.M(i);
            case 19:
                return CTCfRuleImpl.L(i);
            case 20:
                return CTProtectedRangeImpl.M(i);
            case 21:
                return CTProtectedRangeImpl.L(i);
            case 22:
                return ExtRst.b(i);
            case 23:
                return ForkedEvaluator.b(i);
            case 24:
                return CodepointsUtil.a(i);
            case 25:
                return ColorGradientFormatting.a(i);
            case 26:
                return ColorGradientFormatting.b(i);
            // Any index above 26, or below 0, reaches this helper.
            default:
                return IconMultiStateFormatting.a(i);
        }
    }
}
