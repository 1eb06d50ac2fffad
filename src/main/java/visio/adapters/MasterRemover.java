/*
 * Consumer deleting the entry at an Integer index of an XML masters element: kind 0 removes a
 * master, any other kind removes a master shortcut.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MasterRemover implements Consumer {
    public final int kind;
    public final MastersTypeImpl impl;

    public MasterRemover(MastersTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public void accept(Object o) {
        int kind = this.kind;
        // The cast runs first, so a wrong argument type removes nothing.
        int x = (Integer) o;
        switch (kind) {
            case 0:
                impl.removeMaster(x);
                break;
            default:
                impl.removeMasterShortcut(x);
        }
    }

}
