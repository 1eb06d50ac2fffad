package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one FieldInfo value through static accessors, selected by index.
 */
public final class PageItemFieldInfoSupplier implements Supplier {

    public final int index;

    public final PageItemRecord.FieldInfo info;

    public PageItemFieldInfoSupplier(final PageItemRecord.FieldInfo info, final int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final Object get() {
        // 0 maps to c, 1 to b; every other index returns a.
        return switch (this.index) {
            case 0 -> PageItemRecord.FieldInfo.c(info);
            case 1 -> PageItemRecord.FieldInfo.b(info);
            default -> PageItemRecord.FieldInfo.a(info);
        };
    }
}
