/*
 * Removes the series or axis id at an integer index from the wrapped scatter chart, as chosen by
 * kind.
 */
package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

/**
 * A generalized Consumer for removing an element of a given kind from a CTScatterChartImpl
 */
public final class ScatterChartRemover implements Consumer {
    /**
     * 0 removes a series; every other value removes an axis id. This is the reverse of the radar
     * and 3D bar removers.
     */
    public final int kind;
    public final CTScatterChartImpl target;

    public ScatterChartRemover(CTScatterChartImpl target, int kind) {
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
                target.removeSer(i);
                return;
            default:
                target.removeAxId(i);
        }
    }
}
