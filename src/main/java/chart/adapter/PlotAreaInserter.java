/*
 * Reads or inserts, at an integer index, an element of one of the wrapped plot area's chart or
 * axis lists, as chosen by kind. The result is returned as Object.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

/**
 * A generalized Function to return or create objects within an CTPlotAreaImpl
 */
public final class PlotAreaInserter implements Function {
    /**
     * 0 inserts a bar chart and 1 a doughnut chart, with no matching read kinds in this class.
     * Kinds 2 to 9 pair a read with an insert for pie charts, 3D area charts, area charts and
     * series axes. Any other value inserts a series axis.
     */
    public final int kind;
    public final CTPlotAreaImpl target;

    public PlotAreaInserter(CTPlotAreaImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        // The returned element is typed Object, so callers must cast it to the type their kind
        // yields.
        final int i = (Integer) o;
        switch (kind) {
            case 0:
                return target.insertNewBarChart(i);
            case 1:
                return target.insertNewDoughnutChart(i);
            case 2:
                return target.getPieChartArray(i);
            case 3:
                return target.insertNewPieChart(i);
            case 4:
                return target.getArea3DChartArray(i);
            case 5:
                return target.insertNewArea3DChart(i);
            case 6:
                return target.getAreaChartArray(i);
            case 7:
                return target.insertNewAreaChart(i);
            case 8:
                return target.getSerAxArray(i);
            default:
                return target.insertNewSerAx(i);
        }
    }
}
