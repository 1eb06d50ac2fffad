/*
 * Adapts a 2D path to a raw Function from an Integer index to one path segment of a kind picked by
 * the construction-time operation code, which also decides between reading the segment at that
 * index and inserting a new one there. Read and insert codes for one kind are mostly adjacent, but
 * cubic Bezier reads with 0 and inserts with 9.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSegmentAccessor implements Function {
    // Selects which segment list is read from or inserted into.
    public final int opIndex;
    public final CTPath2DImpl impl;
    public Path2DSegmentAccessor(CTPath2DImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getCubicBezToArray(index);
            case 1:
                return impl.getCloseArray(index);
            case 2:
                return impl.insertNewClose(index);
            case 3:
                return impl.getMoveToArray(index);
            case 4:
                return impl.insertNewMoveTo(index);
            case 5:
                return impl.getArcToArray(index);
            case 6:
                return impl.insertNewArcTo(index);
            case 7:
                return impl.getLnToArray(index);
            case 8:
                return impl.insertNewLnTo(index);
            case 9:
                return impl.insertNewCubicBezTo(index);
            case 10:
                return impl.getQuadBezToArray(index);
            // Code 11 and every unlisted code insert a quadratic Bezier segment.
            default:
                return impl.insertNewQuadBezTo(index);
        }
    }
}
