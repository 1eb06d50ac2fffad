/*
 * Binds a path list node and a fixed opcode into a raw Function. Opcode 0 returns the path at the
 * Integer index passed in, and any other opcode inserts a new path at that position and returns
 * it.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

public final class PathAccessor implements Function {
public final CTPath2DListImpl target;
public final int opcode;

public PathAccessor(CTPath2DListImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    // Read and insert for a list are not always next to each other. Alpha reads at 0 but inserts
    // at 25, green reads at 5 but inserts at 14, and blue reads at 28 but inserts on the default,
    // so callers must use the exact numbers below.
    switch (this.opcode) {
        case 0 -> {
            // The argument must be a non-null Integer, because the cast runs before the node is
            // touched.
            return this.target.getPathArray((int) (Integer) x);
        }
        default -> {
            return this.target.insertNewPath((int) (Integer) x);
        }
    }
};

}
