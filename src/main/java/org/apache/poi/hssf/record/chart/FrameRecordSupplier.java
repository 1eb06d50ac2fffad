/*
 * Returns one FrameRecord value picked by a fixed index: 0 gives the border type, 1 the options
 * and 2 the auto-size flag.
 */
package org.apache.poi.hssf.record.chart;

import java.util.function.Supplier;

public final class FrameRecordSupplier implements Supplier {

    public final int index;

    public final FrameRecord record;

    public FrameRecordSupplier(final FrameRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        return switch (this.index) {
            case 0 -> record.getBorderType();
            case 1 -> record.getOptions();
            case 2 -> record.isAutoSize();
            // All other indexes, negatives included, give the auto-position flag.
            default -> record.isAutoPosition();
        };
    }
}
