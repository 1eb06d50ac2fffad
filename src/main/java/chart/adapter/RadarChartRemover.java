/*
 * Removes the axis id or series at an integer index from the wrapped radar chart, as chosen by
 * kind.
 */
package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

/**
 * A generalized Consumer for removing an element of a given kind from a CTRadarChartImpl
 */
public final class RadarChartRemover implements Consumer {
    /**
     * 0 removes an axis id; every other value, including negatives, removes a series, matching
     * RadarChartSetter and RadarChartSizeSupplier.
     */
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartRemover(CTRadarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        // A null index fails on unboxing before anything is removed.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                target.removeAxId(i);
                return;
            default:
                target.removeSer(i);
        }
    }
}
