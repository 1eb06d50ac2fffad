package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunSetter implements BiConsumer {
public final CTTextParagraphImpl target;
public final int opcode;

public TextParagraphRunSetter(CTTextParagraphImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final void accept(java.lang.Object x, java.lang.Object y) {
    // For example, opcode 1 with (0, field) stores the field at index 0. Passing a
    // CTRegularTextRun with that opcode throws a ClassCastException before the node changes.
    switch (this.opcode) {
        case 0 -> {
            this.target.setRArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun) y);
            return;
        }
        case 1 -> {
            this.target.setFldArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTTextField) y);
            return;
        }
        default -> {
            this.target.setBrArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTTextLineBreak) y);
            return;
        }
    }
};

}
