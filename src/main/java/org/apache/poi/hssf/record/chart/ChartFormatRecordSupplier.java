package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

/**
 * Exposes one field of a ChartFormatRecord as a Supplier; index picks which value get() returns,
 * read from the record at call time.
 */
public final class ChartFormatRecordSupplier implements Supplier {

    public final int index;

    public final ChartFormatRecord record;

    public ChartFormatRecordSupplier(final ChartFormatRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 5 map to fixed accessors; any other index, negative included, falls through
        // to the "unknown" property of getGenericProperties().
        return switch (this.index) {
            case 0 -> record.getXPosition();
            case 1 -> record.getYPosition();
            case 2 -> record.getWidth();
            case 3 -> record.getHeight();
            case 4 -> record.getGenericProperties().get("grbit").get();
            case 5 -> record.getVaryDisplayPattern();
            default -> record.getGenericProperties().get("unknown").get();
        };
    }
}
