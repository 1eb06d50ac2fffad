/*
 * Maps an index to a second pie point of a custom split: kind 0 reads the existing point and any
 * other kind inserts a new one at that index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;

/**
 * retrieves or inserts second pie points of given CTCustSplit
 */
public final class CustSplitPtFunction implements Function {
    public final CTCustSplitImpl bean;
    public final int kind;

    public CustSplitPtFunction(CTCustSplitImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        // The index must be a non-null Integer, or the cast or the unboxing throws.
        int intValue = (Integer) index;
        return switch (kind) {
            case 0 -> bean.getSecondPiePtArray(intValue);
            default -> bean.insertNewSecondPiePt(intValue);
        };
    }
}
