package org.apache.poi.hssf.record.pivottable;

import java.util.function.IntFunction;

/**
 * Array factory of the given size for PageItemRecord, as PageItemRecord's FieldInfo[]::new (FieldInfo is private: reached through reflection).
 */
public final class PageItemArrayFactory implements IntFunction {

    @Override
    public final Object apply(final int size) {
        return java.lang.reflect.Array.newInstance(PageItemRecord.class.getDeclaredClasses()[0], size);
    }
}
