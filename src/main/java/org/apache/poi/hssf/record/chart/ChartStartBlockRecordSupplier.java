package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

/**
 * Supplier that reads one ChartStartBlockRecord value through its static accessors, selected by
 * index.
 */
public final class ChartStartBlockRecordSupplier implements Supplier {

    public final int index;

    public final ChartStartBlockRecord record;

    public ChartStartBlockRecordSupplier(final ChartStartBlockRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // The index order does not follow the accessor letters; any index above 4 or below 0
        // returns b.
        return switch (this.index) {
            case 0 -> ChartStartBlockRecord.d(record);
            case 1 -> ChartStartBlockRecord.e(record);
            case 2 -> ChartStartBlockRecord.a(record);
            case 3 -> ChartStartBlockRecord.f(record);
            case 4 -> ChartStartBlockRecord.c(record);
            default -> ChartStartBlockRecord.b(record);
        };
    }
}
