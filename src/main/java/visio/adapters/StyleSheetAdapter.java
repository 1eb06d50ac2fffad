/*
 * Function from an Integer index to an entry of an XML style-sheets element: kind 0 returns the
 * existing style sheet, any other kind inserts a new one at that index and returns it.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

public final class StyleSheetAdapter implements Function {
    public final int kind;
    public final StyleSheetsTypeImpl impl;

    public StyleSheetAdapter(StyleSheetsTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                return impl.getStyleSheetArray(x);
            default:
                return impl.insertNewStyleSheet(x);
        }
    }

}
