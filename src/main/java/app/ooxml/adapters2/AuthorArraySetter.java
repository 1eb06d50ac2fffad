/*
 * Adapts one authors element to a BiConsumer of index and value. The fixed mode decides whether
 * accept overwrites the author string at that index, inserts a string there, or overwrites the
 * typed xml value.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorArraySetter implements BiConsumer {
    // 0 sets a string, 1 inserts a string, anything else sets the xml value
    public final int mode;

    public final CTAuthorsImpl target;

    public AuthorArraySetter(
            final CTAuthorsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object entity) {
        // Modes 0 and 1 expect a String entity and every other mode expects an STXstring; a value
        // of the wrong kind fails its cast before the authors element is touched.
        int mode2 = mode;
        // Unboxing once here makes a null or non-Integer index throw before any branch runs.
        int index2 = (int)index;

        switch (mode2) {
            case 0:
                final String stXstring = (String)entity;
                target.setAuthorArray(index2, stXstring);
                break;

            case 1:
                final String stXstring2 = (String)entity;
                target.insertAuthor(index2, stXstring2);
                break;

            default:
                final STXstring sTXstring = (STXstring)entity;
                target.xsetAuthorArray(index2, sTXstring);
                break;
        }
    }

}
