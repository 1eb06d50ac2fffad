/*
 * Presents an items element's item array as a Function from index to entry. Mode 0 reads the item
 * at that index, and any other mode inserts a new item there and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;

public final class ItemArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTItemsImpl target;

    public ItemArrayAccessor(
            final CTItemsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Only mode 0 is read-only; the default branch inserts for every other value.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getItemArray((int)index);

            default:
                return target.insertNewItem((int)index);
        }
    }

}
