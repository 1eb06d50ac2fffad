/*
 * Replaces an axis id or a series at an index of a bubble chart, with kind choosing which of the
 * two lists receives the value.
 */
package chart.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

/**
 * an int setter that puts a given CTUnsignedInt/CTBubbleSer into this bubble chart
 */
public final class BubbleChartItemSetter implements BiConsumer {
    public final CTBubbleChartImpl bean;
    /**
     * 0 selects the axis id list; every other value, such as 1 or -3, selects the series list.
     */
    public final int kind;

    public BubbleChartItemSetter(CTBubbleChartImpl bean, int kind) {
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
            default -> bean.setSerArray(intValue, (CTBubbleSer) value);
        }
    }
}
