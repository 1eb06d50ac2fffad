/*
 * Supplier reporting a count from an XML masters element: kind 0 gives the number of masters, any
 * other kind the number of master shortcuts, autoboxed to Integer.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Supplier;

public final class MasterSizer implements Supplier {
    public final int kind;
    public final MastersTypeImpl impl;

    public MasterSizer(MastersTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return impl.sizeOfMasterArray();
            default:
                return impl.sizeOfMasterShortcutArray();
        }
    }
}
