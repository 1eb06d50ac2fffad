/*
 * Function from an Integer index to a shape of an XML shapes element: kind 0 returns the shape
 * there, any other kind inserts a new shape at that index and returns it.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;

import java.util.function.Function;

public final class ShapeAdapter implements Function {
    public final int kind;
    public final ShapesTypeImpl impl;

    public ShapeAdapter(ShapesTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int x = (Integer) o;
        switch (kind) {
            case 0:
                return impl.getShapeArray(x);
            default:
                return impl.insertNewShape(x);
        }

    }
}
