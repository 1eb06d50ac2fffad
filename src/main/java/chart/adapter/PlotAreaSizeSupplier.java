/*
 * Reports how many elements one list of the wrapped plot area holds, with kind picking the list.
 * The int count is returned autoboxed as an Integer.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

/**
 * A generalized supplier of size values of a given kind from a CTPlotAreaImpl
 * Replaces lambdas of the pattern <code>target.sizeOfXArray()</code>
 */
public final class PlotAreaSizeSupplier implements Supplier {
    /**
     * Covers twenty lists, for example 0 stock charts, 1 bar 3D charts, 2 value axes, 3 category
     * axes, 8 bubble charts, 9 date axes, 14 bar charts and 18 series axes. Any value not listed,
     * such as 19 or -1, counts doughnut charts. The numbering differs from PlotAreaChartSetter,
     * where 0 is bar 3D and 1 is bubble, so the same integer selects different lists in the two
     * classes.
     */
    public final int kind;
    public final CTPlotAreaImpl target;

    public PlotAreaSizeSupplier(CTPlotAreaImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Reads the field directly without a local copy; because it is final, the result is the
        // same.
        switch (kind) {
            case 0:
                return target.sizeOfStockChartArray();
            case 1:
                return target.sizeOfBar3DChartArray();
            case 2:
                return target.sizeOfValAxArray();
            case 3:
                return target.sizeOfCatAxArray();
            case 4:
                return target.sizeOfSurfaceChartArray();
            case 5:
                return target.sizeOfRadarChartArray();
            case 6:
                return target.sizeOfLineChartArray();
            case 7:
                return target.sizeOfPie3DChartArray();
            case 8:
                return target.sizeOfBubbleChartArray();
            case 9:
                return target.sizeOfDateAxArray();
            case 10:
                return target.sizeOfLine3DChartArray();
            case 11:
                return target.sizeOfSurface3DChartArray();
            case 12:
                return target.sizeOfScatterChartArray();
            case 13:
                return target.sizeOfOfPieChartArray();
            case 14:
                return target.sizeOfBarChartArray();
            case 15:
                return target.sizeOfPieChartArray();
            case 16:
                return target.sizeOfArea3DChartArray();
            case 17:
                return target.sizeOfAreaChartArray();
            case 18:
                return target.sizeOfSerAxArray();
            default:
                return target.sizeOfDoughnutChartArray();
        }
    }
}
