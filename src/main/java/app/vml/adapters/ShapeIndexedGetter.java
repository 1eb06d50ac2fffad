/*
 * Maps a number fixed at construction to one indexed read or insert on a VML shape, so a caller
 * holding only a Function can fetch or create a child element of one kind at a given position.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeIndexedGetter implements Function {
    public final CTShapeImpl target;
    public final int index;

    public ShapeIndexedGetter(CTShapeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Reads and inserts do not alternate evenly. Indexes 0 and 1 both read (skew, imagedata),
        // 13 and 14 both insert (bordertop, iscomment), and the insert for skew sits apart at 21.
        // The reading indexes are 0, 1, 3, 5, 6, 8, 10, 12, 15, 17, 19, 22, 24, 26 and 28. Every
        // other value inserts, and anything above 28 or below 0 reaches the default and adds an
        // ink element.
        return switch (index) {
            case 0 -> target.getSkewArray((int) o);
            case 1 -> target.getImagedataArray((int) o);
            case 2 -> target.insertNewImagedata((int) o);
            case 3 -> target.getWrapArray((int) o);
            case 4 -> target.insertNewWrap((int) o);
            case 5 -> target.getIscommentArray((int) o);
            case 6 -> target.getEquationxmlArray((int) o);
            case 7 -> target.insertNewEquationxml((int) o);
            case 8 -> target.getTextpathArray((int) o);
            case 9 -> target.insertNewTextpath((int) o);
            case 10 -> target.getHandlesArray((int) o);
            case 11 -> target.insertNewHandles((int) o);
            case 12 -> target.getBordertopArray((int) o);
            case 13 -> target.insertNewBordertop((int) o);
            case 14 -> target.insertNewIscomment((int) o);
            case 15 -> target.getCalloutArray((int) o);
            case 16 -> target.insertNewCallout((int) o);
            case 17 -> target.getExtrusionArray((int) o);
            case 18 -> target.insertNewExtrusion((int) o);
            case 19 -> target.getLockArray((int) o);
            case 20 -> target.insertNewLock((int) o);
            case 21 -> target.insertNewSkew((int) o);
            case 22 -> target.getFormulasArray((int) o);
            case 23 -> target.insertNewFormulas((int) o);
            case 24 -> target.getTextboxArray((int) o);
            case 25 -> target.insertNewTextbox((int) o);
            case 26 -> target.getBorderleftArray((int) o);
            case 27 -> target.insertNewBorderleft((int) o);
            case 28 -> target.getInkArray((int) o);
            default -> target.insertNewInk((int) o);
        };
    }
}
