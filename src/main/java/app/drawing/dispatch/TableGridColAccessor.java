/*
 * Adapts a table grid to a raw Function that maps an Integer index to a grid column, reading the
 * existing column when the code is 0 and inserting a new one at that index for any other code.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;

public final class TableGridColAccessor implements Function {
    // 0 reads an existing grid column, anything else inserts a new one.
    public final int opIndex;
    public final CTTableGridImpl impl;
    public TableGridColAccessor(CTTableGridImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getGridColArray(index);
            default:
                return impl.insertNewGridCol(index);
        }
    }
}
