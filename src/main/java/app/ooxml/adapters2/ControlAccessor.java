/*
 * Reads or inserts a control child of one controls element, chosen by a fixed code. Code 0 returns
 * the control at the given index, and any other code inserts a new control there and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlAccessor implements Function {
    public final int operation;
    public final CTControlsImpl target;

    public ControlAccessor(CTControlsImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        switch (operation) {
            case 0:
                return target.getControlArray((Integer) index);
            default:
                return target.insertNewControl((Integer) index);
        }
    }
}
