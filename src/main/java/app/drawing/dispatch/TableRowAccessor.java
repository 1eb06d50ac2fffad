package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

/**
 * Opcode 0 reads the table row at an index; every other opcode, including negatives, inserts a new
 * row at that index.
 */
public final class TableRowAccessor implements Function {
public final CTTableImpl target;
public final int opcode;

public TableRowAccessor(CTTableImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    switch (this.opcode) {
        case 0 -> {
            return this.target.getTrArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewTr((int) (Integer) x);
        }
    }
};

}
