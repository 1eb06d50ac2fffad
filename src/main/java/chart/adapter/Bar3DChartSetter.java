/*
 * Replaces the element at an integer index in the wrapped 3D bar chart with the supplied value.
 * The value is an axis id when kind is 0 and a series for any other kind.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

/**
 * A generalized BiConsumer for setting chart data for a given kind in a CTBar3DChartImpl
 */
public final class Bar3DChartSetter implements BiConsumer {
    /**
     * Set once at construction, kind also fixes which value type accept expects: CTUnsignedInt for
     * 0, CTBarSer otherwise.
     */
    public final int kind;
    public final CTBar3DChartImpl target;

    public Bar3DChartSetter(CTBar3DChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object value) {
        final int kind = this.kind;
        // The index arrives as Object from the raw BiConsumer, so a null index fails on unboxing.
        final int i = (Integer) o;
        // A value of the wrong type for the kind throws ClassCastException before any setter runs,
        // leaving the chart unchanged.
        switch (kind) {
            case 0:
                final CTUnsignedInt ctui = (CTUnsignedInt) value;
                target.setAxIdArray(i, ctui);
                return;
            default:
                final CTBarSer ser = (CTBarSer) value;
                target.setSerArray(i, ser);
        }
    }
}
