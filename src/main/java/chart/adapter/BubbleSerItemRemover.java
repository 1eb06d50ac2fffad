package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

/**
 * an int consumer that removes the element at the given index from this bubble series
 */
public final class BubbleSerItemRemover implements Consumer {
    public final CTBubbleSerImpl bean;
    /**
     * 0 removes error bars, 1 a trendline, and anything else a data point. This is the same
     * numbering as BubbleSerSizeSupplier.
     */
    public final int kind;

    public BubbleSerItemRemover(CTBubbleSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index) {
        // Index must be a non-null Integer.
        int intValue = (Integer) index;
        switch (kind) {
            case 0 -> bean.removeErrBars(intValue);
            case 1 -> bean.removeTrendline(intValue);
            default -> bean.removeDPt(intValue);
        }
    }
}
