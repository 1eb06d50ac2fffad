/*
 * Maps an index to an axis id or a series of a 3D line chart, with kind choosing both the list and
 * whether the element is read or inserted.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

/**
 * retrieves (or creates) the elements of this 3D line chart
 */
public final class Line3DChartItemFunction implements Function {
    public final CTLine3DChartImpl bean;
    public final int kind;

    public Line3DChartItemFunction(CTLine3DChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        int intValue = (Integer) index;
        // Kinds 0 and 2 read, and 1 inserts an axis id; every other value inserts a series, so
        // kind -1 also inserts a series.
        return switch (kind) {
            case 0 -> bean.getAxIdArray(intValue);
            case 1 -> bean.insertNewAxId(intValue);
            case 2 -> bean.getSerArray(intValue);
            default -> bean.insertNewSer(intValue);
        };
    }
}
