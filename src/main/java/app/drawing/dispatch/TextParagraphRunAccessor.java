package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunAccessor implements Function {
public final CTTextParagraphImpl target;
public final int opcode;

public TextParagraphRunAccessor(CTTextParagraphImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    // Read and insert are not paired by number. Fields read at 0 and insert at 3, and runs read at
    // 1 and insert at 2. Breaks read at 4 and insert on the default, which also catches every
    // other opcode.
    switch (this.opcode) {
        case 0 -> {
            return this.target.getFldArray((int) (Integer) x);
        }
        case 1 -> {
            return this.target.getRArray((int) (Integer) x);
        }
        case 2 -> {
            return this.target.insertNewR((int) (Integer) x);
        }
        case 3 -> {
            return this.target.insertNewFld((int) (Integer) x);
        }
        case 4 -> {
            return this.target.getBrArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewBr((int) (Integer) x);
        }
    }
};

}
