/*
 * Returns how many series, axis ids or series-lines entries the wrapped bar chart holds, according
 * to kind, boxed as an Integer.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/**
 * A generalized supplier of size values of a given kind from a CTBarChartImpl
 */
public final class BarChartSizeSupplier implements Supplier {
    /**
     * Numbered like BarChartRemover and BarChartSetter: 0 counts series, 1 axis ids, and any other
     * value series lines.
     */
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartSizeSupplier(CTBarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return target.sizeOfSerArray();
            case 1:
                return target.sizeOfAxIdArray();
            default:
                return target.sizeOfSerLinesArray();
        }
    }
}
