package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

/**
 * an int consumer that removes the element at the given index from this SurfaceChart
 */
public final class SurfaceChartItemRemover implements Consumer {
    public final CTSurfaceChartImpl bean;
    /**
     * 0 removes an axis id; any other value removes a series, matching SurfaceChartSizeSupplier.
     */
    public final int kind;

    public SurfaceChartItemRemover(CTSurfaceChartImpl bean, int kind) {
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
