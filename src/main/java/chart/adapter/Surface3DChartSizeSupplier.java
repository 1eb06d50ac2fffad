/*
 * Reports how many axis ids or series a 3D surface chart holds, boxed as an Integer: kind 0 counts
 * axis ids and any other kind counts series.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;

/**
 * a supplier for the amount of series or axes in this Surface3DChart
 */
public final class Surface3DChartSizeSupplier implements Supplier {
    public final CTSurface3DChartImpl bean;
    public final int kind;

    public Surface3DChartSizeSupplier(CTSurface3DChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }


    @Override
    public final Object get() {
        // The count is read from the chart on each call, so it reflects later inserts and
        // removals.
        return switch (kind) {
            case 0 -> bean.sizeOfAxIdArray();
            default -> bean.sizeOfSerArray();
        };
    }
}
