/*
 * Removes the element at an integer index from one of the wrapped bar chart's three lists, chosen
 * by kind.
 */
package chart.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/**
 * A generalized Consumer for removing an element of a given kind from a CTBarChartImpl
 */
public final class BarChartRemover implements Consumer {
    /**
     * 0 removes a series, 1 an axis id, and any other value a series-lines entry. This order
     * differs from BarChartIndexFunction, where 0 means axis ids, so kind numbers cannot be reused
     * between the two.
     */
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartRemover(CTBarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        // A null index throws on unboxing and nothing is removed.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                target.removeSer(i);
                return;
            case 1:
                target.removeAxId(i);
                return;
            default:
                target.removeSerLines(i);
        }
    }
}
