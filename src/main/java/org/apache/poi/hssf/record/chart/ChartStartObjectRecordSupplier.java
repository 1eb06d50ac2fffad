package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

/**
 * Supplier that reads one ChartStartObjectRecord value through its getGenericProperties(), selected by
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
        // Index i is property i of getGenericProperties(); indexes outside 0 to 4 all return iObjectInstance2.
        return switch (this.index) {
            case 0 -> record.getGenericProperties().get("rt").get();
            case 1 -> record.getGenericProperties().get("grbitFrt").get();
            case 2 -> record.getGenericProperties().get("iObjectKind").get();
            case 3 -> record.getGenericProperties().get("iObjectContext").get();
            case 4 -> record.getGenericProperties().get("iObjectInstance1").get();
            default -> record.getGenericProperties().get("iObjectInstance2").get();
        };
    }
}
