/*
 * Reads one generic property whose source record type depends on the index: 0 reads fieldInfos
 * from a PageItemRecord, and 1 reads idstm from a StreamIDRecord.
 */
package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.StandardRecord;

public final class StandardRecordSupplier implements Supplier {

    public final int index;

    public final StandardRecord record;

    public StandardRecordSupplier(final StandardRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> ((PageItemRecord) record).getGenericProperties().get("fieldInfos").get();
            case 1 -> ((StreamIDRecord) record).getGenericProperties().get("idstm").get();
            // Other indexes read vs from a ViewSourceRecord, so a record of the wrong type for its
            // index throws ClassCastException.
            default -> ((ViewSourceRecord) record).getGenericProperties().get("vs").get();
        };
    }
}
