/*
 * Replaces the error bars or the data point at an index of a bubble series with the given value,
 * with kind choosing the list.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;

/**
 * an int setter that puts a given CTErrBars/CTDPt into this bubble series
 */
public final class BubbleSerItemSetter implements BiConsumer {
    public final CTBubbleSerImpl bean;
    public final int kind;

    public BubbleSerItemSetter(CTBubbleSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index, Object value) {
        int intValue = (Integer) index;
        // Only kind 0 writes error bars; any other kind casts the value to CTDPt, so passing error
        // bars with kind 1 throws ClassCastException.
        switch (kind) {
            case 0 -> bean.setErrBarsArray(intValue, (CTErrBars) value);
            default -> bean.setDPtArray(intValue, (CTDPt) value);
        }
    }
}
