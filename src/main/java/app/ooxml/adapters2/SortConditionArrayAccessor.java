/*
 * Presents a sort state element's sortCondition array as a Function from index to entry. Mode 0
 * reads and any other mode inserts a new condition there. IndexedArraySetter with mode 2 replaces
 * entries of this array.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;

public final class SortConditionArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTSortStateImpl target;

    public SortConditionArrayAccessor(
            final CTSortStateImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Only mode 0 leaves the sort state unchanged.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getSortConditionArray((int)index);

            default:
                return target.insertNewSortCondition((int)index);
        }
    }

}
