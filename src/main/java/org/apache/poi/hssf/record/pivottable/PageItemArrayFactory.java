package org.apache.poi.hssf.record.pivottable;

import java.util.function.IntFunction;

/**
 * Array factory of the given size for PageItemRecord, delegating to PageItemRecord.b.
 */
public final class PageItemArrayFactory implements IntFunction {

    @Override
    public final Object apply(final int size) {
        return PageItemRecord.b(size);
    }
}
