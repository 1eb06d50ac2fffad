/*
 * Looks up one named property of a generic title-format record on each get() call; index 0 gives
 * offset.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class ChartTitleFormatSupplier implements Supplier {

    public final int index;

    public final org.apache.poi.common.usermodel.GenericRecord format;

    public ChartTitleFormatSupplier(final org.apache.poi.common.usermodel.GenericRecord format, final int index) {
        this.index = index;
        this.format = format;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> format.getGenericProperties().get("offset").get();
            // Every other index, negative included, gives fontIndex; both lookups go through
            // getGenericProperties() rather than typed getters.
            default -> format.getGenericProperties().get("fontIndex").get();
        };
    }
}
