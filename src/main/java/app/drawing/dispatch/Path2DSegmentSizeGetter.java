/*
 * Adapts a 2D path to a raw Supplier returning, as a boxed Integer, how many segments one of six
 * segment lists holds, the list being fixed by the operation code given at construction.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSegmentSizeGetter implements Supplier {
    // Selects which segment list is measured.
    public final int opIndex;
    public final CTPath2DImpl impl;
    public Path2DSegmentSizeGetter(CTPath2DImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object get() {

        switch (opIndex) {
            case 0:
                return impl.sizeOfCloseArray();
            case 1:
                return impl.sizeOfMoveToArray();
            case 2:
                return impl.sizeOfArcToArray();
            case 3:
                return impl.sizeOfLnToArray();
            case 4:
                return impl.sizeOfCubicBezToArray();
            // Code 5 and any unlisted code count quadratic Bezier segments.
            default:
                return impl.sizeOfQuadBezToArray();
        }
    }
}
