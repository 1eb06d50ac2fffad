/*
 * Supplier returning how many children an XML row holds: triggers for kind 0, cells for any other
 * kind, autoboxed to Integer.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

public final class RowSizer implements Supplier {
    public final int kind;
    public final RowTypeImpl impl;

    public RowSizer(RowTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        int kind = this.kind;

        switch (kind) {
            case 0:
                return impl.sizeOfTriggerArray();
            default:
                return impl.sizeOfCellArray();
        }
    }

}
