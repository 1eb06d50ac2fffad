package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

/**
 * a supplier for the amount of error bar, trendline or DPT elements in this bubble series
 */
public final class BubbleSerSizeSupplier implements Supplier {
    public final CTBubbleSerImpl bean;
    /**
     * 0 counts error bars, 1 trendlines, otherwise data points. BubbleSerItemRemover uses the same
     * numbering.
     */
    public final int kind;

    public BubbleSerSizeSupplier(CTBubbleSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object get() {
        // Returned as a boxed Integer.
        return switch (kind) {
            case 0 -> bean.sizeOfErrBarsArray();
            case 1 -> bean.sizeOfTrendlineArray();
            default -> bean.sizeOfDPtArray();
        };
    }
}
