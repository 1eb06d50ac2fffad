/*
 * Presents a book views element's workbookView array as a Function from index to entry. Mode 0
 * returns the view at that index, and any other mode inserts a new view there and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

public final class WorkbookViewArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTBookViewsImpl target;

    public WorkbookViewArrayAccessor(
            final CTBookViewsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Any mode but 0 changes the book views element, because the default branch inserts.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getWorkbookViewArray((int)index);

            default:
                return target.insertNewWorkbookView((int)index);
        }
    }

}
