/*
 * Removes the data point or trendline at an integer index from the wrapped bar series, as chosen
 * by kind.
 */
package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/**
 * A generalized Consumer for removing an element of a given kind from a CTBarSerImpl
 */
public final class BarSerRemover implements Consumer {
    /**
     * 0 targets data points; every other value, including negatives, targets trendlines, matching
     * BarSerSizeSupplier.
     */
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerRemover(CTBarSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        // A null index fails on unboxing before any removal.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                target.removeDPt(i);
                return;
            default:
                target.removeTrendline(i);
        }
    }
}
