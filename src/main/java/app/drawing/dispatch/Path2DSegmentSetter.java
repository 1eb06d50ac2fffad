/*
 * Adapts a 2D path to a raw BiConsumer that replaces the segment at an index with a given element,
 * in one of six segment lists chosen by the construction-time operation code. Its numbering
 * differs from the remover and size getter from code 2 on: here 2 sets a cubic Bezier segment, 3
 * an arc and 4 a line, where the remover uses 2 for arcs, 3 for lines and 4 for cubic Beziers.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;

public final class Path2DSegmentSetter implements BiConsumer {
    // Selects which segment list the element is stored into.
    public final int opIndex;
    public final CTPath2DImpl impl;
    public Path2DSegmentSetter(CTPath2DImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final void accept(Object indexArg, Object element) {
        
        // The element must be of the segment type the code selects, else the cast below throws
        // ClassCastException; a null index fails on unboxing first.
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                impl.setCloseArray(index, (CTPath2DClose)element);
                break;
            case 1:
                impl.setMoveToArray(index, (CTPath2DMoveTo)element);
                break;
            case 2:
                impl.setCubicBezToArray(index, (CTPath2DCubicBezierTo)element);
                break;
            case 3:
                impl.setArcToArray(index, (CTPath2DArcTo)element);
                break;
            case 4:
                impl.setLnToArray(index, (CTPath2DLineTo)element);
                break;
            default:
                impl.setQuadBezToArray(index, (CTPath2DQuadBezierTo)element);
                break;
        }
    }
}
