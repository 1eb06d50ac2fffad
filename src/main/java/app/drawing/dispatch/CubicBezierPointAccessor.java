/*
 * Adapts one cubic Bezier segment to a raw Function: the Integer passed in is a point index, and
 * the operation code fixed at construction decides whether that point is read or newly inserted.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;

public final class CubicBezierPointAccessor implements Function {
    // 0 reads an existing point, anything else inserts a new one.
    public final int opIndex;
    public final CTPath2DCubicBezierToImpl impl;
    public CubicBezierPointAccessor(CTPath2DCubicBezierToImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        // A null argument fails on unboxing and a non-Integer one on the cast.
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getPtArray(index);
            default:
                return impl.insertNewPt(index);
        }
    }
}
