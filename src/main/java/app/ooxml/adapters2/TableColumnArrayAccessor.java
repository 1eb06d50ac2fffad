/*
 * Presents a table columns element's tableColumn array as a Function from index to entry. Mode 0
 * reads and any other mode inserts a new column at that index. IndexedArraySetter with mode 4
 * overwrites columns of this array.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

public final class TableColumnArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTTableColumnsImpl target;

    public TableColumnArrayAccessor(
            final CTTableColumnsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // A null or non-Integer index throws on unboxing before either call.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getTableColumnArray((int)index);

            default:
                return target.insertNewTableColumn((int)index);
        }
    }

}
