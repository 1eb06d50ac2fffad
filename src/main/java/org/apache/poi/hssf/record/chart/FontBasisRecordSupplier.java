/*
 * Returns one FontBasisRecord value picked by a fixed index: 0 to 3 give the x basis, y basis,
 * height basis and scale.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class FontBasisRecordSupplier implements Supplier {

    public final int index;

    public final FontBasisRecord record;

    public FontBasisRecordSupplier(final FontBasisRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getXBasis();
            case 1 -> record.getYBasis();
            case 2 -> record.getHeightBasis();
            case 3 -> record.getScale();
            // Index 4 and every out-of-range index give the font table index.
            default -> record.getIndexToFontTable();
        };
    }
}
