package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

/**
 * an int consumer that removes the element at the given index from this bubble chart
 */
public final class BubbleChartItemRemover implements Consumer {
    public final CTBubbleChartImpl bean;
    /**
     * 0 removes an axis id; any other value removes a series.
     */
    public final int kind;

    public BubbleChartItemRemover(CTBubbleChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index) {
        // A null index throws on unboxing, and a non-Integer index fails the cast.
        int intValue = (Integer) index;
        switch (kind) {
            case 0 -> bean.removeAxId(intValue);
            default -> bean.removeSer(intValue);
        }
    }
}
