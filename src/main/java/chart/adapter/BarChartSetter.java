/*
 * Replaces the element at an integer index in the wrapped bar chart with the given value. Kind
 * chooses the list, and the value must be that list's element type.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/**
 * A generalized BiConsumer for setting chart data for a given kind in a CTBarChartImpl
 */
public final class BarChartSetter implements BiConsumer {
    /**
     * 0 sets a series, 1 an axis id, and any other value series lines. The numbering matches
     * BarChartRemover and BarChartSizeSupplier but not BarChartIndexFunction.
     */
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartSetter(CTBarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object value) {
        final int kind = this.kind;
        final int i = (Integer)o;
        // Example: kind 2 with arguments (0, lines) reaches the default branch and calls
        // setSerLinesArray(0, lines); passing a CTBarSer there instead throws ClassCastException.
        switch (kind) {
            case 0:
                final CTBarSer ser = (CTBarSer) value;
                target.setSerArray(i, ser);
                return;
            case 1:
                final CTUnsignedInt ctui = (CTUnsignedInt) value;
                target.setAxIdArray(i, ctui);
                return;
            default:
                final CTChartLines lines = (CTChartLines) value;
                target.setSerLinesArray(i, lines);
        }
    }
}
