/*
 * Selects one DatRecord value by a fixed index: 0 returns the options value, and 1 to 3 return the
 * individual border flags.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class DatRecordSupplier implements Supplier {

    public final int index;

    public final DatRecord record;

    public DatRecordSupplier(final DatRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getOptions();
            case 1 -> record.isHorizontalBorder();
            case 2 -> record.isVerticalBorder();
            case 3 -> record.isBorder();
            // Index 4 and every other index, negatives included, give the series-key flag.
            default -> record.isShowSeriesKey();
        };
    }
}
