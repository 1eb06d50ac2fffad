package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

/**
 * an int consumer that removes the element at the given index from this 3D line chart
 */
public final class Line3DChartItemRemover implements Consumer {
    public final CTLine3DChartImpl bean;
    /**
     * 0 removes an axis id; any other value removes a series, as Line3DChartSizeSupplier counts
     * them.
     */
    public final int kind;

    public Line3DChartItemRemover(CTLine3DChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index) {
        // Index must be a non-null Integer.
        int intValue = (Integer) index;
        switch (kind) {
            case 0 -> bean.removeAxId(intValue);
            default -> bean.removeSer(intValue);
        }
    }
}
