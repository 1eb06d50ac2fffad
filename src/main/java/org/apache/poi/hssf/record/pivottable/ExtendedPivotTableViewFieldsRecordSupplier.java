package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one ExtendedPivotTableViewFieldsRecord value through its getGenericProperties(); index
 * picks the property.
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
        // Mapping is grbit1, grbit2, citmShow, isxdiSort, isxdiShow for 0 to 4; any other index returns subtotalName, so reordering cases
        // changes which value each index yields.
        return switch (this.index) {
            case 0 -> record.getGenericProperties().get("grbit1").get();
            case 1 -> record.getGenericProperties().get("grbit2").get();
            case 2 -> record.getGenericProperties().get("citmShow").get();
            case 3 -> record.getGenericProperties().get("isxdiSort").get();
            case 4 -> record.getGenericProperties().get("isxdiShow").get();
            default -> record.getGenericProperties().get("subtotalName").get();
        };
    }
}
