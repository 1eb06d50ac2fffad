package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one ViewFieldsRecord value through its getGenericProperties(), selected by index.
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
        // Index order is sxaxis, cSub, grbitSub, cItm; every index outside 0 to 3 returns name.
        return switch (this.index) {
            case 0 -> record.getGenericProperties().get("sxaxis").get();
            case 1 -> record.getGenericProperties().get("cSub").get();
            case 2 -> record.getGenericProperties().get("grbitSub").get();
            case 3 -> record.getGenericProperties().get("cItm").get();
            default -> record.getGenericProperties().get("name").get();
        };
    }
}
