/*
 * Reports how many data points (kind 0) or trendlines (any other kind) the wrapped bar series
 * holds, boxed as an Integer.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/**
 * A generalized supplier of size values of a given kind from a CTBarSerImpl
 */
public final class BarSerSizeSupplier implements Supplier {
    /**
     * Uses the same numbering as BarSerRemover, so both can be built with one kind value for the
     * same list.
     */
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerSizeSupplier(CTBarSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return target.sizeOfDPtArray();
            default:
                return target.sizeOfTrendlineArray();
        }
    }
}
