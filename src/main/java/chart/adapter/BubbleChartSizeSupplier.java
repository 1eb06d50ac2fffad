package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

/**
 * a supplier for the amount of series or axes in this bubble chart
 */
public final class BubbleChartSizeSupplier implements Supplier {
    public final CTBubbleChartImpl bean;
    /**
     * 0 counts axis ids and any other value counts series, matching BubbleChartItemRemover.
     */
    public final int kind;

    public BubbleChartSizeSupplier(CTBubbleChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }


    @Override
    public final Object get() {
        // The count is returned boxed as Integer.
        return switch (kind) {
            case 0 -> bean.sizeOfAxIdArray();
            default -> bean.sizeOfSerArray();
        };
    }
}
