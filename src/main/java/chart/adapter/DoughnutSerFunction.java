/*
 * Maps an index to a series of a doughnut chart: kind 0 reads the existing series and any other
 * kind inserts a new series at that index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;

/**
 * retrieves or inserts series of given CTDoughnutChart
 */
public final class DoughnutSerFunction implements Function {
    public final CTDoughnutChartImpl bean;
    public final int kind;

    public DoughnutSerFunction(CTDoughnutChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        // The index arrives as an Object, so anything but a non-null Integer fails here.
        int intValue = (Integer) index;
        return switch (kind) {
            case 0 -> bean.getSerArray(intValue);
            default -> bean.insertNewSer(intValue);
        };
    }
}
