/*
 * Returns one LegendRecord value picked by a fixed index: 0 to 3 give the upper-left x and y and
 * the x and y sizes, 4 gives the type and 5 the spacing.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class LegendRecordSupplier implements Supplier {

    public final int index;

    public final LegendRecord record;

    public LegendRecordSupplier(final LegendRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getXAxisUpperLeft();
            case 1 -> record.getYAxisUpperLeft();
            case 2 -> record.getXSize();
            case 3 -> record.getYSize();
            case 4 -> record.getType();
            case 5 -> record.getSpacing();
            // Any other index gives the options.
            default -> record.getOptions();
        };
    }
}
