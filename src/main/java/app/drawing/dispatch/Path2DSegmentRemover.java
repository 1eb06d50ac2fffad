/*
 * Adapts a 2D path to a raw Consumer that deletes the segment at a given index from one of six
 * segment lists, chosen by the construction-time operation code; this numbering matches the size
 * getter's but not the accessor's or the setter's.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSegmentRemover implements Consumer {
    // Selects which segment list an index is removed from.
    public final int opIndex;
    public final CTPath2DImpl impl;
    public Path2DSegmentRemover(CTPath2DImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final void accept(Object indexArg) {
        
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                impl.removeClose(index);
                break;
            case 1:
                impl.removeMoveTo(index);
                break;
            case 2:
                impl.removeArcTo(index);
                break;
            case 3:
                impl.removeLnTo(index);
                break;
            case 4:
                impl.removeCubicBezTo(index);
                break;
            // Code 5 and any other unlisted code remove a quadratic Bezier segment.
            default:
                impl.removeQuadBezTo(index);
                break;
        }
    }
}
