/*
 * Maps an index to an element of a bubble series, with kind choosing the list and whether an
 * existing trendline, error bar or data point is read or a new one is inserted at that index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

/**
 * retrieves (or creates) the elements from this bubble series.
 */
public final class BubbleSerItemFunction implements Function {
    public final CTBubbleSerImpl bean;
    public final int kind;

    public BubbleSerItemFunction(CTBubbleSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        int intValue = (Integer) index;
        // Kinds 0, 1 and 4 read existing elements, while 2, 3 and every other value insert; kind
        // 9, for example, inserts a data point.
        return switch (kind) {
            case 0 -> bean.getTrendlineArray(intValue);
            case 1 -> bean.getErrBarsArray(intValue);
            case 2 -> bean.insertNewErrBars(intValue);
            case 3 -> bean.insertNewTrendline(intValue);
            case 4 -> bean.getDPtArray(intValue);
            default -> bean.insertNewDPt(intValue);
        };
    }
}
