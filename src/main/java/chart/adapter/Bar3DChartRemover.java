/*
 * Removes the element at an integer index from the wrapped 3D bar chart. Kind decides whether the
 * axis id list or the series list is changed.
 */
package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;

/**
 * A generalized Consumer for removing an element of a given kind from a CTBar3DChartImpl
 */
public final class Bar3DChartRemover implements Consumer {
    /**
     * 0 removes an axis id; every other value, including negatives, removes a series.
     */
    public final int kind;
    public final CTBar3DChartImpl target;

    public Bar3DChartRemover(CTBar3DChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        // A null index throws on unboxing before the chart is modified.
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
