package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

/**
 * Supplier that reads one ChartStartObjectRecord value through static accessors, selected by
 * index.
 */
public final class ChartStartObjectRecordSupplier implements Supplier {

    public final int index;

    public final ChartStartObjectRecord record;

    public ChartStartObjectRecordSupplier(final ChartStartObjectRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Index order differs from the accessor letters; indexes outside 0 to 4 all return a.
        return switch (this.index) {
            case 0 -> ChartStartObjectRecord.d(record);
            case 1 -> ChartStartObjectRecord.b(record);
            case 2 -> ChartStartObjectRecord.e(record);
            case 3 -> ChartStartObjectRecord.c(record);
            case 4 -> ChartStartObjectRecord.f(record);
            default -> ChartStartObjectRecord.a(record);
        };
    }
}
