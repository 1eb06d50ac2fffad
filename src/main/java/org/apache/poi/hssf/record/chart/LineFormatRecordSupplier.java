/*
 * Returns one LineFormatRecord value picked by a fixed index: 0 to 3 give line colour, line
 * pattern, weight and format.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class LineFormatRecordSupplier implements Supplier {

    public final int index;

    public final LineFormatRecord record;

    public LineFormatRecordSupplier(final LineFormatRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getLineColor();
            case 1 -> record.getLinePattern();
            case 2 -> record.getWeight();
            case 3 -> record.getFormat();
            // Index 4 and every other index outside 0 to 3 give the colour palette index.
            default -> record.getColourPaletteIndex();
        };
    }
}
