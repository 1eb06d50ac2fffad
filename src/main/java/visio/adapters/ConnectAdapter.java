/*
 * Wraps an XML connects element as a Function from an Integer index: kind 0 returns the connect
 * there, any other kind inserts a new connect at that index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Function;

public final class ConnectAdapter implements Function {
    public final int kind;
    public final ConnectsTypeImpl impl;

    public ConnectAdapter(ConnectsTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        // A null argument fails on unboxing, a non-Integer one on this cast.
        int x = (Integer) o;

        switch (kind) {
            case 0:
                return impl.getConnectArray(x);
            default:
                return impl.insertNewConnect(x);
        }
    }
}
