package org.apache.poi.hssf.record.pivottable;

import java.util.function.Function;

/**
 * Copy function that builds a new FieldInfo from the given one; input must be a FieldInfo or the
 * cast throws. FieldInfo is private, so its copy constructor is reached through reflection.
 */
public final class PageItemFieldInfoCopier implements Function {

    @Override
    public final Object apply(final Object info) {
        try { java.lang.reflect.Constructor<?> c = info.getClass().getDeclaredConstructor(info.getClass()); c.setAccessible(true); return c.newInstance(info); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
