/*
 * Adapts a line style list to a raw Function from an Integer index to a line element, reading the
 * existing one when the code is 0 and inserting a new one for any other code, negatives included.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

public final class LineStyleLnAccessor implements Function {
    // 0 reads an existing line, anything else inserts a new one.
    public final int opIndex;
    public final CTLineStyleListImpl impl;
    public LineStyleLnAccessor(CTLineStyleListImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getLnArray(index);
            default:
                return impl.insertNewLn(index);
        }
    }
}
