/*
 * Index-based Function over an XML text element chosen by kind: 0 reads a pp, 1 reads a fld, 2
 * inserts a fld, 3 reads a cp, 4 inserts a cp, 5 inserts a pp, 6 reads a tp, and any other value
 * inserts a tp, each at the given Integer index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

public final class TextAdapter implements Function {
    public final int kind;
    public final TextTypeImpl impl;

    public TextAdapter(TextTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;

        switch (kind) {
            case 0:
                return impl.getPpArray(x);
            case 1:
                return impl.getFldArray(x);
            case 2:
                return impl.insertNewFld(x);
            case 3:
                return impl.getCpArray(x);
            case 4:
                return impl.insertNewCp(x);
            case 5:
                return impl.insertNewPp(x);
            case 6:
                return impl.getTpArray(x);
            default:
                return impl.insertNewTp(x);
        }


    }

}
