/*
 * Replaces the data point or the error bars at an index of a scatter series with the given value,
 * with kind choosing the list.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

/**
 * an int setter that puts a given CTDPt/CTErrBars into this CTScatterSer
 */
public final class ScatterSerItemSetter implements BiConsumer {
    public final CTScatterSerImpl bean;
    public final int kind;

    public ScatterSerItemSetter(CTScatterSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index, Object value) {
        int intValue = (Integer) index;
        // Only kind 0 writes a data point; any other kind casts the value to CTErrBars, so passing
        // a CTDPt with kind 2 throws ClassCastException.
        switch (kind) {
            case 0 -> bean.setDPtArray(intValue, (CTDPt) value);
            default -> bean.setErrBarsArray(intValue, (CTErrBars) value);
        }
    }
}
