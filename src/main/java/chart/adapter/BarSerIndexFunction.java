/*
 * Reads or inserts, at an integer index, a data point or a trendline of the wrapped bar series, as
 * selected by kind.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/**
 * A generalized Function to return or create objects within an CTBarSerImpl
 */
public final class BarSerIndexFunction implements Function {
    /**
     * 0 reads a data point, 1 inserts a data point, 2 reads a trendline, and any other value
     * inserts a trendline.
     */
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerIndexFunction(CTBarSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        // A null or non-Integer argument fails before the series is touched.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                return target.getDPtArray(i);
            case 1:
                return target.insertNewDPt(i);
            case 2:
                return target.getTrendlineArray(i);
            default:
                return target.insertNewTrendline(i);
        }
    }
}
