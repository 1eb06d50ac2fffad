package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;

/**
 * Opcode 0 reads the table style at an index in the style list; every other opcode inserts a new
 * table style there.
 */
public final class TableStyleAccessor implements Function {
public final CTTableStyleListImpl target;
public final int opcode;

public TableStyleAccessor(CTTableStyleListImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    switch (this.opcode) {
        case 0 -> {
            return this.target.getTblStyleArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewTblStyle((int) (Integer) x);
        }
    }
};

}
