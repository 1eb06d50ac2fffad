/*
 * Presents an icon set element's cfvo array as a Function from index to entry. Mode 0 reads the
 * entry at that index, and any other mode inserts a new cfvo there and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class CfvoArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTIconSetImpl target;

    public CfvoArrayAccessor(
            final CTIconSetImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Every mode except 0, including negative ones, takes the insert branch and so changes the
        // element.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getCfvoArray((int)index);

            default:
                return target.insertNewCfvo((int)index);
        }
    }

}
