package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one FieldInfo value through its getGenericProperties(), selected by index.
 */
public final class PageItemFieldInfoSupplier implements Supplier {

    public final int index;

    public final org.apache.poi.common.usermodel.GenericRecord info;

    public PageItemFieldInfoSupplier(final org.apache.poi.common.usermodel.GenericRecord info, final int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final Object get() {
        // 0 maps to isxvi, 1 to isxvd; every other index returns idObj.
        return switch (this.index) {
            case 0 -> info.getGenericProperties().get("isxvi").get();
            case 1 -> info.getGenericProperties().get("isxvd").get();
            default -> info.getGenericProperties().get("idObj").get();
        };
    }
}
