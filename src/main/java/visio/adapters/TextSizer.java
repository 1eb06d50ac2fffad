/*
 * Supplier returning the boxed count of an XML text element's children: fld for kind 0, cp for 1,
 * pp for 2, and tp for any other value, in the same numbering as TextRemover.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextSizer implements Supplier {
    public final int kind;
    public final TextTypeImpl impl;

    public TextSizer(TextTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return impl.sizeOfFldArray();
            case 1:
                return impl.sizeOfCpArray();
            case 2:
                return impl.sizeOfPpArray();
            default:
                return impl.sizeOfTpArray();
        }
    }

}
