package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one ExtendedPivotTableViewFieldsRecord value through static accessors; index
 * picks the accessor.
 */
public final class ExtendedPivotTableViewFieldsRecordSupplier implements Supplier {

    public final int index;

    public final ExtendedPivotTableViewFieldsRecord record;

    public ExtendedPivotTableViewFieldsRecordSupplier(final ExtendedPivotTableViewFieldsRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Mapping is f, c, d, e, b for 0 to 4; any other index returns a, so reordering cases
        // changes which value each index yields.
        return switch (this.index) {
            case 0 -> ExtendedPivotTableViewFieldsRecord.f(record);
            case 1 -> ExtendedPivotTableViewFieldsRecord.c(record);
            case 2 -> ExtendedPivotTableViewFieldsRecord.d(record);
            case 3 -> ExtendedPivotTableViewFieldsRecord.e(record);
            case 4 -> ExtendedPivotTableViewFieldsRecord.b(record);
            default -> ExtendedPivotTableViewFieldsRecord.a(record);
        };
    }
}
