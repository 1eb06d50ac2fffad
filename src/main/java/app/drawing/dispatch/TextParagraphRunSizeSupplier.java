package app.drawing.dispatch;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

/**
 * Returns a boxed count: 0 regular runs, 1 fields, and any other opcode line breaks.
 */
public final class TextParagraphRunSizeSupplier implements java.util.function.Supplier {
public final CTTextParagraphImpl target;
public final int opcode;

public TextParagraphRunSizeSupplier(CTTextParagraphImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object get() {
    switch (this.opcode) {
        case 0 -> {
            return this.target.sizeOfRArray();
        }
        case 1 -> {
            return this.target.sizeOfFldArray();
        }
        default -> {
            return this.target.sizeOfBrArray();
        }
    }
};

}
