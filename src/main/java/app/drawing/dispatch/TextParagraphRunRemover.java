package app.drawing.dispatch;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunRemover implements java.util.function.Consumer {
public final CTTextParagraphImpl target;
public final int opcode;

public TextParagraphRunRemover(CTTextParagraphImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final void accept(java.lang.Object x) {
    // Numbering matches the setter and size supplier, with 0 for runs, 1 for fields and anything
    // else for breaks. It does not match the accessor, where 0 reads fields.
    switch (this.opcode) {
        case 0 -> {
            this.target.removeR((int) (Integer) x);
            return;
        }
        case 1 -> {
            this.target.removeFld((int) (Integer) x);
            return;
        }
        default -> {
            this.target.removeBr((int) (Integer) x);
            return;
        }
    }
};

}
