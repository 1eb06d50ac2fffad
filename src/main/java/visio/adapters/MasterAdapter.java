/*
 * Index-based Function over an XML masters element chosen by kind: 0 reads a master, 1 inserts a
 * master, 2 reads a master shortcut, and any other value inserts a master shortcut, each at the
 * given Integer index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

public final class MasterAdapter implements Function {
    public final int kind;
    public final MastersTypeImpl impl;

    public MasterAdapter(MastersTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;

        switch (kind) {
            case 0:
                return impl.getMasterArray(x);
            case 1:
                return impl.insertNewMaster(x);
            case 2:
                return impl.getMasterShortcutArray(x);
            default:
                return impl.insertNewMasterShortcut(x);
        }

    }
}
