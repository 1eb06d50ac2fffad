/*
 * Reads or inserts, at a given integer index, one of three element lists of the wrapped bar chart:
 * axis ids, series or series lines. Kind picks both the list and the operation.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/**
 * A generalized Function to return or create objects within an CTBarChartImpl
 */
public final class BarChartIndexFunction implements Function {
    /**
     * 0 reads an axis id, 1 reads a series, 2 inserts a series, 3 inserts an axis id, 4 reads
     * series lines, and any other value inserts series lines.
     */
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartIndexFunction(CTBarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        // A null or non-Integer argument fails here, before the chart is accessed.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                return target.getAxIdArray(i);
            case 1:
                return target.getSerArray(i);
            case 2:
                return target.insertNewSer(i);
            case 3:
                return target.insertNewAxId(i);
            case 4:
                return target.getSerLinesArray(i);
            default:
                return target.insertNewSerLines(i);
        }
    }
}
