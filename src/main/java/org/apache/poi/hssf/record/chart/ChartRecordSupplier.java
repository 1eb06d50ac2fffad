/*
 * Wraps a ChartRecord with a fixed index so that get() returns one of its bounds values: 0 gives
 * x, 1 gives y and 2 gives width.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class ChartRecordSupplier implements Supplier {

    public final int index;

    public final ChartRecord record;

    public ChartRecordSupplier(final ChartRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getX();
            case 1 -> record.getY();
            case 2 -> record.getWidth();
            // Index 3 and every other index, negatives included, give height.
            default -> record.getHeight();
        };
    }
}
