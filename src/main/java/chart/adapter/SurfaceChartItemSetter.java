/*
 * Replaces an axis id or a surface series at an index of a surface chart, with kind choosing which
 * list receives the value.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;

/**
 * an int setter that puts a given CTUnsignedInt/CTSurfaceSer into this SurfaceChart
 */
public final class SurfaceChartItemSetter implements BiConsumer {
    public final CTSurfaceChartImpl bean;
    /**
     * 0 targets the axis id list; every other value, such as 1 or -1, targets the series list.
     */
    public final int kind;

    public SurfaceChartItemSetter(CTSurfaceChartImpl bean, int kind) {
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
            default -> bean.setSerArray(intValue, (CTSurfaceSer) value);
        }
    }
}
