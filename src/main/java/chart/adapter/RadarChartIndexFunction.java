/*
 * Reads or inserts, at an integer index, an axis id or a series of the wrapped radar chart, as
 * chosen by kind.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

/**
 * A generalized Function to return or create objects within an CTRadarChartImpl
 */
public final class RadarChartIndexFunction implements Function {
    /**
     * Same numbering as the bubble and 3D bar variants: 0 reads an axis id, 1 inserts an axis id,
     * 2 reads a series, and any other value inserts a series.
     */
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartIndexFunction(CTRadarChartImpl target, int kind) {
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
                return target.getAxIdArray(i);
            case 1:
                return target.insertNewAxId(i);
            case 2:
                return target.getSerArray(i);
            default:
                return target.insertNewSer(i);
        }
    }
}
