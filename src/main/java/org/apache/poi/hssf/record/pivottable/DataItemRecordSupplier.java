package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one DataItemRecord value through its static accessors, selected by index.
 */
public final class DataItemRecordSupplier implements Supplier {

    public final int index;

    public final DataItemRecord record;

    public DataItemRecordSupplier(final DataItemRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Index order does not follow the accessor letters; indexes outside 0 to 4 all return b.
        return switch (this.index) {
            case 0 -> DataItemRecord.f(record);
            case 1 -> DataItemRecord.a(record);
            case 2 -> DataItemRecord.c(record);
            case 3 -> DataItemRecord.e(record);
            case 4 -> DataItemRecord.d(record);
            default -> DataItemRecord.b(record);
        };
    }
}
