/*
 * Maps a number chosen at construction to one indexed read or insert on a VML round rectangle,
 * presented as a Function from position to element.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectIndexedGetter implements Function {
    public final CTRoundRectImpl target;
    public final int index;

    public RoundRectIndexedGetter(CTRoundRectImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Whether apply only reads or also changes the target depends on the index. Indexes 1, 3,
        // 5, 8, 10, 12 and 14 fetch an existing element. All other values insert a new element at
        // the position and return it, and any index above 14 or below 0 inserts a bordertop.
        return switch (index) {
            case 0 -> target.insertNewImagedata((int) o);
            case 1 -> target.getSignaturelineArray((int) o);
            case 2 -> target.insertNewSignatureline((int) o);
            case 3 -> target.getTextpathArray((int) o);
            case 4 -> target.insertNewTextpath((int) o);
            case 5 -> target.getLockArray((int) o);
            case 6 -> target.insertNewLock((int) o);
            case 7 -> target.insertNewBorderright((int) o);
            case 8 -> target.getExtrusionArray((int) o);
            case 9 -> target.insertNewExtrusion((int) o);
            case 10 -> target.getStrokeArray((int) o);
            case 11 -> target.insertNewStroke((int) o);
            case 12 -> target.getAnchorlockArray((int) o);
            case 13 -> target.insertNewAnchorlock((int) o);
            case 14 -> target.getBordertopArray((int) o);
            default -> target.insertNewBordertop((int) o);
        };
    }
}
