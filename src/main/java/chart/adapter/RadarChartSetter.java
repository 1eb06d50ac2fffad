/*
 * Replaces the element at an integer index in the wrapped radar chart: an axis id when kind is 0,
 * and a radar series for any other kind.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

/**
 * A generalized BiConsumer for setting chart data for a given kind in a CTRadarChartImpl
 */
public final class RadarChartSetter implements BiConsumer {
    /**
     * Kind also fixes the value type accept casts to: CTUnsignedInt for 0, CTRadarSer otherwise.
     */
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartSetter(CTRadarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object value) {
        final int kind = this.kind;
        // The index must be a non-null Integer, or unboxing fails.
        final int i = (Integer) o;
        // A value of the wrong type for the kind throws ClassCastException before any setter runs,
        // so the chart is left unchanged.
        switch (kind) {
            case 0:
                final CTUnsignedInt ctui = (CTUnsignedInt) value;
                target.setAxIdArray(i, ctui);
                return;
            default:
                final CTRadarSer ser = (CTRadarSer) value;
                target.setSerArray(i, ser);
        }
    }
}
