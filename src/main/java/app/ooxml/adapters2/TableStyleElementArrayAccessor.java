/*
 * Presents one table style's tableStyleElement array as a Function from index to entry. Mode 0
 * reads and any other mode inserts a new element at that index. IndexedArraySetter with mode 6
 * overwrites elements of this array.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class TableStyleElementArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTTableStyleImpl target;

    public TableStyleElementArrayAccessor(
            final CTTableStyleImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // The index must be a non-null Integer, because both branches unbox it.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getTableStyleElementArray((int)index);

            default:
                return target.insertNewTableStyleElement((int)index);
        }
    }

}
