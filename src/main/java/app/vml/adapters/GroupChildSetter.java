/*
 * Replaces the child at a given position in one of a VML group's child lists with a supplied
 * element, the list being chosen by a number fixed at construction. accept takes the position as
 * an Integer and the new element as an Object. It casts the element to the schema type that list
 * holds and then calls the bean's set method. Only 21 lists can be reached here, numbered
 * independently of the other group adapters. For example, 1 sets a rect and 2 sets handles, while
 * 19 and the default reach shape types and shapes, which no other group adapter in this package
 * touches.
 */
package app.vml.adapters;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTGroup;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTLine;
import com.microsoft.schemas.vml.CTOval;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTRect;
import com.microsoft.schemas.vml.CTRoundRect;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTShape;
import com.microsoft.schemas.vml.CTShapetype;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.BiConsumer;

public final class GroupChildSetter implements
        BiConsumer
{

    /**
     * Values 0 to 19 name a list, and every other value sets into the shape list.
     */
    public final int          index;
    public final CTGroupImpl impl;

    public GroupChildSetter(CTGroupImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final void accept(Object idx, Object value) {
        // The position is unboxed before the value is looked at, so a null or non-Integer position
        // fails first.
        int i = (Integer) idx;
        // The cast in each case checks the value against that list's type. For example, passing a
        // CTOval while index is 1 throws ClassCastException and leaves the group unchanged,
        // because the set call is never reached. A null value passes every cast and goes to the
        // bean's set method as it is.
        switch (index) {
            case 0:
                impl.setSignaturelineArray(i, (CTSignatureLine) value);
                break;
            case 1:
                impl.setRectArray(i, (CTRect) value);
                break;
            case 2:
                impl.setHandlesArray(i, (CTHandles) value);
                break;
            case 3:
                impl.setRoundrectArray(i, (CTRoundRect) value);
                break;
            case 4:
                impl.setTextpathArray(i, (CTTextPath) value);
                break;
            case 5:
                impl.setTextboxArray(i, (CTTextbox) value);
                break;
            case 6:
                impl.setLineArray(i, (CTLine) value);
                break;
            case 7:
                impl.setShadowArray(i, (CTShadow) value);
                break;
            case 8:
                impl.setPathArray(i, (CTPath) value);
                break;
            case 9:
                impl.setLockArray(i, (CTLock) value);
                break;
            case 10:
                impl.setGroupArray(i, (CTGroup) value);
                break;
            case 11:
                impl.setWrapArray(i, (CTWrap) value);
                break;
            case 12:
                impl.setFormulasArray(i, (CTFormulas) value);
                break;
            case 13:
                impl.setClientDataArray(i, (CTClientData) value);
                break;
            case 14:
                impl.setAnchorlockArray(i, (CTAnchorLock) value);
                break;
            case 15:
                impl.setStrokeArray(i, (CTStroke) value);
                break;
            case 16:
                impl.setFillArray(i, (CTFill) value);
                break;
            case 17:
                impl.setOvalArray(i, (CTOval) value);
                break;
            case 18:
                impl.setImagedataArray(i, (CTImageData) value);
                break;
            case 19:
                impl.setShapetypeArray(i, (CTShapetype) value);
                break;
            default:
                impl.setShapeArray(i, (CTShape) value);
                break;
        }
    }
}
