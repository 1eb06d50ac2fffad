/*
 * Removes one formatting child, by index, from a run properties element, with the child kind
 * picked by a code fixed at construction. In this switch, code 6 removes outline, 7 scheme and 8
 * b. Codes 0 to 5 and 9 to 13 follow the case list, and anything else removes vertAlign.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertiesRemover implements Consumer {
    public final int operation;
    public final CTRPrEltImpl target;

    public RunPropertiesRemover(CTRPrEltImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        // The index must be a boxed Integer, and null fails on unboxing with a
        // NullPointerException. After a removal, later children of the same kind move down one
        // place, so removing several in one pass from the highest index down keeps the remaining
        // indexes valid.
        switch (operation) {
            case 0:
                target.removeCharset((Integer) index);
                break;
            case 1:
                target.removeStrike((Integer) index);
                break;
            case 2:
                target.removeU((Integer) index);
                break;
            case 3:
                target.removeColor((Integer) index);
                break;
            case 4:
                target.removeCondense((Integer) index);
                break;
            case 5:
                target.removeI((Integer) index);
                break;
            case 6:
                target.removeOutline((Integer) index);
                break;
            case 7:
                target.removeScheme((Integer) index);
                break;
            case 8:
                target.removeB((Integer) index);
                break;
            case 9:
                target.removeSz((Integer) index);
                break;
            case 10:
                target.removeFamily((Integer) index);
                break;
            case 11:
                target.removeRFont((Integer) index);
                break;
            case 12:
                target.removeShadow((Integer) index);
                break;
            case 13:
                target.removeExtend((Integer) index);
                break;
            default:
                target.removeVertAlign((Integer) index);
        }
    }
}
