package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

/**
 * Opcode 0 reads the tab stop at an index; every other opcode inserts a new tab stop there.
 */
public final class TextTabAccessor implements Function {
public final CTTextTabStopListImpl target;
public final int opcode;

public TextTabAccessor(CTTextTabStopListImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    switch (this.opcode) {
        case 0 -> {
            return this.target.getTabArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewTab((int) (Integer) x);
        }
    }
};

}
