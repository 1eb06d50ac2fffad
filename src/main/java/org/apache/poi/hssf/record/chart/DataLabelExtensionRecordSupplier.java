package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

/**
 * Supplier that reads one DataLabelExtensionRecord value through static accessors, selected by
 * index.
 */
public final class DataLabelExtensionRecordSupplier implements Supplier {

    public final int index;

    public final DataLabelExtensionRecord record;

    public DataLabelExtensionRecordSupplier(final DataLabelExtensionRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Index 0 maps to c and 1 to a; all remaining indexes return b.
        return switch (this.index) {
            case 0 -> DataLabelExtensionRecord.c(record);
            case 1 -> DataLabelExtensionRecord.a(record);
            default -> DataLabelExtensionRecord.b(record);
        };
    }
}
