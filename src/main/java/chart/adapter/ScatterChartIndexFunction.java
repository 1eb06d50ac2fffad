/*
 * Reads or inserts, at an integer index, a series or an axis id of the wrapped scatter chart, as
 * chosen by kind.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

/**
 * A generalized Function to return or create objects within an CTScatterChartImpl
 */
public final class ScatterChartIndexFunction implements Function {
    /**
     * The order is reversed from the bar 3D, bubble and radar variants: 0 reads a series, 1
     * inserts a series, 2 reads an axis id, and any other value inserts an axis id.
     */
    public final int kind;
    public final CTScatterChartImpl target;

    public ScatterChartIndexFunction(CTScatterChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        // A null or non-Integer argument fails before the chart is accessed.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                return target.getSerArray(i);
            case 1:
                return target.insertNewSer(i);
            case 2:
                return target.getAxIdArray(i);
            default:
                return target.insertNewAxId(i);
        }
    }
}
