/*
 * Function from an Integer index to a page of an XML pages element; kind 0 reads the existing
 * page, any other kind inserts a new page at that index and returns it.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Function;

public final class PageAdapter implements Function {
    public final int kind;
    public final PagesTypeImpl impl;

    public PageAdapter(PagesTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                return impl.getPageArray(x);
            default:
                return impl.insertNewPage(x);
        }
    }

}
