/*
 * Replaces an axis id or a line series at an index of a 3D line chart, with kind choosing which
 * list receives the value.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;

/**
 * an int setter that puts a given CTUnsignedInt or CTLineSer into the element at index
 */
public final class Line3DChartItemSetter implements BiConsumer {
    public final CTLine3DChartImpl bean;
    /**
     * 0 targets the axis id list; any other value, such as 1 or 7, targets the series list.
     */
    public final int kind;

    public Line3DChartItemSetter(CTLine3DChartImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final void accept(Object index, Object value) {
        // The index must be a non-null Integer, and the value must match the chosen list's type,
        // or a cast fails.
        int intValue = (Integer) index;
        switch (kind) {
            case 0 -> bean.setAxIdArray(intValue, (CTUnsignedInt) value);
            default -> bean.setSerArray(intValue, (CTLineSer) value);
        }
    }
}
