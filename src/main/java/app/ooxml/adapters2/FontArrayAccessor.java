/*
 * Gives a fonts element's font array the Function shape. Mode 0 looks up the font at the given
 * index, while any other mode inserts a new font at that index and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

public final class FontArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTFontsImpl target;

    public FontArrayAccessor(
            final CTFontsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Only mode 0 leaves the fonts element unchanged; every other value, negative ones
        // included, inserts.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getFontArray((int)index);

            default:
                return target.insertNewFont((int)index);
        }
    }

}
