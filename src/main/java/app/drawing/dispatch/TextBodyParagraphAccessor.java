package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;

/**
 * Opcode 0 reads the paragraph at an index in the text body; every other opcode inserts a new
 * paragraph there.
 */
public final class TextBodyParagraphAccessor implements Function {
public final CTTextBodyImpl target;
public final int opcode;

public TextBodyParagraphAccessor(CTTextBodyImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    switch (this.opcode) {
        case 0 -> {
            return this.target.getPArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewP((int) (Integer) x);
        }
    }
};

}
