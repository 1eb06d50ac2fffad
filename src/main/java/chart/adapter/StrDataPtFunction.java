/*
 * Maps an index to a point of string data: kind 0 reads the existing point and any other kind
 * inserts a new point at that index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;

/**
 * retrieves or inserts PT of given CTStrData
 */
public final class StrDataPtFunction implements Function {
    public final CTStrDataImpl bean;
    public final int kind;

    public StrDataPtFunction(CTStrDataImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        // The index must be a non-null Integer, or the cast or the unboxing throws.
        int intValue = (Integer) index;
        return switch (kind) {
            case 0 -> bean.getPtArray(intValue);
            default -> bean.insertNewPt(intValue);
        };
    }
}
