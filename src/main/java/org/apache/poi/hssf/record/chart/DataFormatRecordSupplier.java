/*
 * Returns one DataFormatRecord value picked by a fixed index: 0 to 3 give point number, series
 * index, series number and format flags.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class DataFormatRecordSupplier implements Supplier {

    public final int index;

    public final DataFormatRecord record;

    public DataFormatRecordSupplier(final DataFormatRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getPointNumber();
            case 1 -> record.getSeriesIndex();
            case 2 -> record.getSeriesNumber();
            case 3 -> record.getFormatFlags();
            // Any other index gives the Excel 4 colours flag.
            default -> record.isUseExcel4Colors();
        };
    }
}
