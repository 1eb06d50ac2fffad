/*
 * Reports how many axis ids (kind 0) or series (any other kind) the wrapped radar chart holds,
 * autoboxed as an Integer.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

/**
 * A generalized supplier of size values of a given kind from a CTRadarChartImpl
 */
public final class RadarChartSizeSupplier implements Supplier {
    /**
     * Numbered like RadarChartRemover and RadarChartSetter, so one kind value refers to the same
     * list in all three.
     */
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartSizeSupplier(CTRadarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return target.sizeOfAxIdArray();
            default:
                return target.sizeOfSerArray();
        }
    }
}
