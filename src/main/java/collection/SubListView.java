/*
 * Presents a slice of a Kotlin AbstractList without copying it: reads are forwarded to the source
 * at offset plus the requested index, and nested slices keep pointing at the original source.
 */
package collection;

import kotlin.collections.AbstractList;

import java.util.List;

/** Read-only view of the range [offset, offset + length) of a source list. */
public final class SubListView extends AbstractList {
    public final AbstractList source;
    public final int offset;

    public final int length;

    public SubListView(AbstractList source, int offset, int toIndex) {
        super();
        this.source = source;
        this.offset = offset;

        // Throws before length is set if offset is negative, toIndex exceeds the source size, or
        // offset exceeds toIndex; e.g. offset 2, toIndex 5 on a size-6 list gives length 3.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(offset, toIndex, source.getSize());

        this.length = toIndex - offset;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // Checks against the view's length, not the source size, so index 3 on a length-3 view
        // throws even when the source has more elements.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.length);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, this.length);
        // Both bounds are shifted by this view's offset, so the new view wraps the source
        // directly; e.g. offset 2 with subList(1, 3) becomes source range [3, 5).
        return new SubListView(
                this.source, this.offset + fromIndex, this.offset + toIndex
        );
    }
}
