/*
 * Presents a table styles collection's tableStyle array as a Function from index to entry. Mode 0
 * reads and any other mode inserts a new style there. IndexedArraySetter with mode 7 replaces
 * styles of this array.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

public final class TableStyleArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTTableStylesImpl target;

    public TableStyleArrayAccessor(
            final CTTableStylesImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Only mode 0 is read-only; any other mode adds a style.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getTableStyleArray((int)index);

            default:
                return target.insertNewTableStyle((int)index);
        }
    }

}
