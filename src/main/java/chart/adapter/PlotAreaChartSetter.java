/*
 * Replaces the element at an integer index in one of the wrapped plot area's chart or axis lists,
 * with kind choosing the list. accept unboxes the index, casts the value to the type that kind
 * requires, and calls the matching setter. A mismatched value throws ClassCastException before the
 * plot area changes. Both fields are final, so each instance stays bound to one list and one plot
 * area for its lifetime.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBar3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTOfPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

/**
 * A generalized BiConsumer for setting chart data for a given kind in a CTPlotAreaImpl
 * Replaces lambdas of the pattern <code>target.setXArray</code>
 */
public final class PlotAreaChartSetter implements BiConsumer {
    /**
     * Kinds 0 to 17 each name one list (for example 0 bar 3D charts, 2 value axes, 14 bar charts),
     * and any other value, such as 18 or -1, selects the series-axis list. This numbering is not
     * the one PlotAreaSizeSupplier uses, where 0 is stock charts and 1 is bar 3D charts, so a kind
     * cannot be passed unchanged between the two classes.
     */
    public final int kind;
    /**
     * The constructor stores the caller's plot area reference itself, so every write lands in that
     * shared object and is visible to other holders of it.
     */
    public final CTPlotAreaImpl target;

    public PlotAreaChartSetter(CTPlotAreaImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object value) {
        final int kind = this.kind;
        // The index arrives as Object from the raw BiConsumer: a non-Integer throws
        // ClassCastException and null throws NullPointerException on unboxing.
        final int i = (Integer) o;
        // Each case returns right after its setter, so control never falls through into the next
        // case's cast.
        switch (kind) {
            case 0:
                final CTBar3DChart chart0 = (CTBar3DChart) value;
                target.setBar3DChartArray(i, chart0);
                return;
            case 1:
                final CTBubbleChart chart1 = (CTBubbleChart) value;
                target.setBubbleChartArray(i, chart1);
                return;
            // Axis kinds are interleaved with chart kinds: 2 value axes, 3 category axes, 8 date
            // axes, and the default series axes.
            case 2:
                final CTValAx ax1 = (CTValAx) value;
                target.setValAxArray(i, ax1);
                return;
            case 3:
                final CTCatAx ax2 = (CTCatAx) value;
                target.setCatAxArray(i, ax2);
                return;
            case 4:
                final CTSurfaceChart chart2 = (CTSurfaceChart) value;
                target.setSurfaceChartArray(i, chart2);
                return;
            case 5:
                final CTRadarChart chart3 = (CTRadarChart) value;
                target.setRadarChartArray(i, chart3);
                return;
            case 6:
                final CTLineChart chart4 = (CTLineChart) value;
                target.setLineChartArray(i, chart4);
                return;
            case 7:
                final CTPie3DChart chart5 = (CTPie3DChart) value;
                target.setPie3DChartArray(i, chart5);
                return;
            case 8:
                final CTDateAx ax3 = (CTDateAx) value;
                target.setDateAxArray(i, ax3);
                return;
            case 9:
                final CTLine3DChart chart6 = (CTLine3DChart) value;
                target.setLine3DChartArray(i, chart6);
                return;
            case 10:
                final CTSurface3DChart chart7 = (CTSurface3DChart) value;
                target.setSurface3DChartArray(i, chart7);
                return;
            case 11:
                final CTScatterChart chart8 = (CTScatterChart) value;
                target.setScatterChartArray(i, chart8);
                return;
            case 12:
                final CTDoughnutChart chart9 = (CTDoughnutChart) value;
                target.setDoughnutChartArray(i, chart9);
                return;
            case 13:
                final CTOfPieChart chart10 = (CTOfPieChart) value;
                target.setOfPieChartArray(i, chart10);
                return;
            case 14:
                final CTBarChart chart11 = (CTBarChart) value;
                target.setBarChartArray(i, chart11);
                return;
            case 15:
                final CTPieChart chart12 = (CTPieChart) value;
                target.setPieChartArray(i, chart12);
                return;
            case 16:
                final CTArea3DChart chart13 = (CTArea3DChart) value;
                target.setArea3DChartArray(i, chart13);
                return;
            case 17:
                final CTAreaChart chart14 = (CTAreaChart) value;
                target.setAreaChartArray(i, chart14);
                return;
            // Example: kind 18 with arguments (1, ax) casts ax to CTSerAx and calls
            // setSerAxArray(1, ax); kind 99 takes the same path.
            default:
                final CTSerAx ax4 = (CTSerAx) value;
                target.setSerAxArray(i, ax4);
        }
    }
}
