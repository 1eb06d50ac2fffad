package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

/**
 * a supplier for the amount of series or axes in this 3D line chart
 */
public final class Line3DChartSizeSupplier implements Supplier {
    public final CTLine3DChartImpl bean;
    /**
     * 0 counts axis ids; any other value counts series.
     */
    public final int kind;

    public Line3DChartSizeSupplier(CTLine3DChartImpl bean, int kind) {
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
