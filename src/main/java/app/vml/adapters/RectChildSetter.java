/*
 * Replaces the child at a given position of a VML rect with a supplied element, choosing the list
 * by a number fixed at construction. Only 14 lists can be set here. For example, borders,
 * callouts, extrusions, clip paths and text data can be read or removed through the other rect
 * adapters but have no set case in this one.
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
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.BiConsumer;

public final class RectChildSetter implements
        BiConsumer {

    /**
     * Values 0 to 12 pick a list, and every other value sets a fill.
     */
    public final int          index;
    public final CTRectImpl  impl;

    public RectChildSetter(CTRectImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final void accept(Object idx, Object value) {
        // The position is unboxed first, so a null or non-Integer position throws before the value
        // is cast.
        int i = (Integer) idx;
        // Each cast checks the value against the chosen list's type before the bean is touched. A
        // mismatch, such as a CTFill with index 0, throws ClassCastException and changes nothing.
        // A null value passes the cast and reaches the set method unchanged.
        switch (index) {
            case 0:
                impl.setTextboxArray(i, (CTTextbox) value);
                break;
            case 1:
                impl.setAnchorlockArray(i, (CTAnchorLock) value);
                break;
            case 2:
                impl.setWrapArray(i, (CTWrap) value);
                break;
            case 3:
                impl.setShadowArray(i, (CTShadow) value);
                break;
            case 4:
                impl.setImagedataArray(i, (CTImageData) value);
                break;
            case 5:
                impl.setLockArray(i, (CTLock) value);
                break;
            case 6:
                impl.setTextpathArray(i, (CTTextPath) value);
                break;
            case 7:
                impl.setSignaturelineArray(i, (CTSignatureLine) value);
                break;
            case 8:
                impl.setClientDataArray(i, (CTClientData) value);
                break;
            case 9:
                impl.setPathArray(i, (CTPath) value);
                break;
            case 10:
                impl.setStrokeArray(i, (CTStroke) value);
                break;
            case 11:
                impl.setFormulasArray(i, (CTFormulas) value);
                break;
            case 12:
                impl.setHandlesArray(i, (CTHandles) value);
                break;
            default:
                impl.setFillArray(i, (CTFill) value);
                break;
        }
    }
}
