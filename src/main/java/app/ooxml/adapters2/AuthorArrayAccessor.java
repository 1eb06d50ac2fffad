/*
 * Adapts one authors element to a Function from index to entry. The mode fixed at construction
 * decides whether apply returns the author string, returns its typed xml value, or inserts a new
 * author at that index.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorArrayAccessor implements Function {
    // 0 reads a string, 1 reads the xml value, anything else inserts a new one
    public final int mode;

    public final CTAuthorsImpl target;

    public AuthorArrayAccessor(
            final CTAuthorsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // The index must arrive as a boxed Integer: null fails the unboxing and any other type
        // fails the cast, before the element is read or changed.
        switch (mode) {
            case 0:
                return target.getAuthorArray((int)index);

            case 1:
                return target.xgetAuthorArray((int)index);

            default:
                return target.insertNewAuthor((int)index);
        }
    }

}
