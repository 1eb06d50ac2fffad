package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

/**
 * Opcode 0 reads the table cell at an index; every other opcode inserts a new cell at that index
 * in the row.
 */
public final class TableCellAccessor implements Function {
public final CTTableRowImpl target;
public final int opcode;

public TableCellAccessor(CTTableRowImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    switch (this.opcode) {
        case 0 -> {
            return this.target.getTcArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewTc((int) (Integer) x);
        }
    }
};

}
