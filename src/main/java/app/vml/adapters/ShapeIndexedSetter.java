/*
 * Adapts a VML shape's indexed set operations to a BiConsumer that takes a position and the
 * element to put there, with the element kind picked by the number passed at construction.
 */
package app.vml.adapters;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.BiConsumer;

public final class ShapeIndexedSetter implements BiConsumer {
    public final CTShapeImpl target;
    public final int index;

    public ShapeIndexedSetter(CTShapeImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        // Only fourteen kinds can be set here, fewer than ShapeIndexedRemover handles, so an index
        // that is valid for removal may still land on the default. Anything outside 0 to 12, such
        // as 13 or 20, sets client data. Each case casts the second argument to its own type, so
        // passing a CTStroke with index 7 throws ClassCastException from the fill cast before the
        // shape changes.
        switch (index) {
            case 0 -> target.setImagedataArray((int) o, (CTImageData) o2);
            case 1 -> target.setWrapArray((int) o, (CTWrap) o2);
            case 2 -> target.setTextpathArray((int) o, (CTTextPath) o2);
            case 3 -> target.setHandlesArray((int) o, (CTHandles) o2);
            case 4 -> target.setLockArray((int) o, (CTLock) o2);
            case 5 -> target.setFormulasArray((int) o, (CTFormulas) o2);
            case 6 -> target.setTextboxArray((int) o, (CTTextbox) o2);
            case 7 -> target.setFillArray((int) o, (CTFill) o2);
            case 8 -> target.setAnchorlockArray((int) o, (CTAnchorLock) o2);
            case 9 -> target.setSignaturelineArray((int) o, (CTSignatureLine) o2);
            case 10 -> target.setStrokeArray((int) o, (CTStroke) o2);
            case 11 -> target.setShadowArray((int) o, (CTShadow) o2);
            case 12 -> target.setPathArray((int) o, (CTPath) o2);
            default -> target.setClientDataArray((int) o, (CTClientData) o2);
        }
    }
}
