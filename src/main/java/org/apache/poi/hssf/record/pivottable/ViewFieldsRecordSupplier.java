package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one ViewFieldsRecord value through static accessors, selected by index.
 */
public final class ViewFieldsRecordSupplier implements Supplier {

    public final int index;

    public final ViewFieldsRecord record;

    public ViewFieldsRecordSupplier(final ViewFieldsRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Index order is b, d, e, a; every index outside 0 to 3 returns c.
        return switch (this.index) {
            case 0 -> ViewFieldsRecord.b(record);
            case 1 -> ViewFieldsRecord.d(record);
            case 2 -> ViewFieldsRecord.e(record);
            case 3 -> ViewFieldsRecord.a(record);
            default -> ViewFieldsRecord.c(record);
        };
    }
}
