/*
 * Reads (kind 0) or inserts (any other kind) a data point of the wrapped radar series at an
 * integer index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

/**
 * A generalized Function to return or create objects within an CTRadarSerImpl
 */
public final class RadarSerIndexFunction implements Function {
    /**
     * There are only two outcomes, so values such as 1, 2 or -1 all insert.
     */
    public final int kind;
    public final CTRadarSerImpl target;

    public RadarSerIndexFunction(CTRadarSerImpl target, int kind) {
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
            default:
                return target.insertNewDPt(i);
        }
    }
}
