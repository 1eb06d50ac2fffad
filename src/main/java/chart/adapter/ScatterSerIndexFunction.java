/*
 * Reads or inserts, at an integer index, an error-bars entry, a data point or a trendline of the
 * wrapped scatter series, as chosen by kind.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

/**
 * A generalized Function to return or create objects within an CTScatterSerImpl
 */
public final class ScatterSerIndexFunction implements Function {
    /**
     * 0 reads error bars, 1 reads a data point, 2 inserts a data point, 3 inserts error bars, 4
     * reads a trendline, and any other value inserts a trendline.
     */
    public final int kind;
    public final CTScatterSerImpl target;

    public ScatterSerIndexFunction(CTScatterSerImpl target, int kind) {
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
                return target.getErrBarsArray(i);
            case 1:
                return target.getDPtArray(i);
            case 2:
                return target.insertNewDPt(i);
            case 3:
                return target.insertNewErrBars(i);
            case 4:
                return target.getTrendlineArray(i);
            default:
                return target.insertNewTrendline(i);
        }
    }
}
