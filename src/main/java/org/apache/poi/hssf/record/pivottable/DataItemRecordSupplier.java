package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one DataItemRecord value through its getGenericProperties(), selected by index.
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
        // Index i is property i of getGenericProperties(); indexes outside 0 to 4 all return ifmt.
        return switch (this.index) {
            case 0 -> record.getGenericProperties().get("isxvdData").get();
            case 1 -> record.getGenericProperties().get("iiftab").get();
            case 2 -> record.getGenericProperties().get("df").get();
            case 3 -> record.getGenericProperties().get("isxvd").get();
            case 4 -> record.getGenericProperties().get("isxvi").get();
            default -> record.getGenericProperties().get("ifmt").get();
        };
    }
}
