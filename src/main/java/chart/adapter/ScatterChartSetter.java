/*
 * Replaces the element at an integer index in the wrapped scatter chart: a scatter series when
 * kind is 0, and an axis id for any other kind.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

/**
 * A generalized BiConsumer for setting chart data for a given kind in a CTScatterChartImpl
 */
public final class ScatterChartSetter implements BiConsumer {
    /**
     * Kind also fixes the value type accept casts to: CTScatterSer for 0, CTUnsignedInt otherwise,
     * matching ScatterChartRemover's numbering.
     */
    public final int kind;
    public final CTScatterChartImpl target;

    public ScatterChartSetter(CTScatterChartImpl target, int kind) {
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
                final CTScatterSer ser = (CTScatterSer) value;
                target.setSerArray(i, ser);
                return;
            default:
                final CTUnsignedInt ctui = (CTUnsignedInt) value;
                target.setAxIdArray(i, ctui);
        }
    }
}
