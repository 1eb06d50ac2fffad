/*
 * Removes the data point, error bars or trendline at an index of a scatter series, with kind
 * choosing the list.
 */
package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

/**
 * an int consumer that removes the element at the given index from this CTScatterSer
 */
public final class ScatterSerItemRemover implements Consumer {
    public final CTScatterSerImpl bean;
    public final int kind;

    public ScatterSerItemRemover(CTScatterSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index) {
        int intValue = (Integer) index;
        // 0 removes a data point and 1 removes error bars; any other value removes a trendline. A
        // null index throws NullPointerException on unboxing.
        switch (kind) {
            case 0 -> bean.removeDPt(intValue);
            case 1 -> bean.removeErrBars(intValue);
            default -> bean.removeTrendline(intValue);
        }
    }
}
