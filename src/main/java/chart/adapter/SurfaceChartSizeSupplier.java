/*
 * Reports how many axis ids or series a surface chart holds, boxed as an Integer: kind 0 counts
 * axis ids and any other kind counts series.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

/**
 * a supplier for the amount of series or axes in this SurfaceChart
 */
public final class SurfaceChartSizeSupplier implements Supplier {
    public final CTSurfaceChartImpl bean;
    public final int kind;

    public SurfaceChartSizeSupplier(CTSurfaceChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }


    @Override
    public final Object get() {
        // The count is read from the chart on each call, so it follows later changes.
        return switch (kind) {
            case 0 -> bean.sizeOfAxIdArray();
            default -> bean.sizeOfSerArray();
        };
    }
}
