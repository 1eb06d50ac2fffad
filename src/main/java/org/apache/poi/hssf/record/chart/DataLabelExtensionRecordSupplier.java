package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

/**
 * Supplier that reads one DataLabelExtensionRecord value through its getGenericProperties(), selected by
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
        // Index 0 maps to rt and 1 to grbitFrt; all remaining indexes return unused.
        return switch (this.index) {
            case 0 -> record.getGenericProperties().get("rt").get();
            case 1 -> record.getGenericProperties().get("grbitFrt").get();
            default -> record.getGenericProperties().get("unused").get();
        };
    }
}
