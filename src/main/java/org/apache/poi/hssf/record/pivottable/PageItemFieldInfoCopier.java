/*
 * Copies a page-item FieldInfo through its copy constructor; any other argument type throws
 * ClassCastException.
 */
package org.apache.poi.hssf.record.pivottable;

import java.util.function.Function;

public final class PageItemFieldInfoCopier implements Function {

    @Override
    public final Object apply(final Object info) {
        return new PageItemRecord.FieldInfo((PageItemRecord.FieldInfo) info);
    }
}
