/*
 * Reads or creates one child of a VML group at a given position. A number fixed at construction
 * picks both the child kind and whether to read or create. apply takes the position as a boxed
 * Integer. A get case returns the existing child at that position. An insertNew case adds a new
 * child of that kind at that position, returns it and so changes the group. The numbering belongs
 * to this class alone: 0 here reads an extrusion, while 0 in GroupChildCounter counts signature
 * lines.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupChildFunction implements
        Function
{

    public final int          index;
    public final CTGroupImpl impl;

    public GroupChildFunction(CTGroupImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final Object apply(Object idx) {
        // Unboxing needs an Integer. A null argument throws NullPointerException and any other
        // type throws ClassCastException, both before the group is touched.
        int i = (Integer) idx;
        // Cases mostly come in get/insert pairs. For example, 3 reads the rect at i and 4 inserts
        // a new rect at i. Any value above 28 or below 0 inserts a new path.
        switch (index) {
            case 0:
                return impl.getExtrusionArray(i);
            case 1:
                return impl.getSignaturelineArray(i);
            case 2:
                return impl.insertNewSignatureline(i);
            case 3:
                return impl.getRectArray(i);
            case 4:
                return impl.insertNewRect(i);
            case 5:
                return impl.getHandlesArray(i);
            case 6:
                return impl.getCalloutArray(i);
            case 7:
                return impl.insertNewCallout(i);
            case 8:
                return impl.getArcArray(i);
            case 9:
                return impl.insertNewArc(i);
            case 10:
                return impl.getClippathArray(i);
            case 11:
                return impl.insertNewClippath(i);
            case 12:
                return impl.getTextdataArray(i);
            case 13:
                return impl.insertNewTextdata(i);
            case 14:
                return impl.insertNewHandles(i);
            case 15:
                return impl.getRoundrectArray(i);
            case 16:
                return impl.insertNewRoundrect(i);
            case 17:
                return impl.getTextpathArray(i);
            case 18:
                return impl.insertNewTextpath(i);
            case 19:
                return impl.getTextboxArray(i);
            case 20:
                return impl.insertNewTextbox(i);
            case 21:
                return impl.getLineArray(i);
            case 22:
                return impl.insertNewLine(i);
            case 23:
                return impl.getCurveArray(i);
            case 24:
                return impl.insertNewCurve(i);
            case 25:
                return impl.getShadowArray(i);
            case 26:
                return impl.insertNewShadow(i);
            case 27:
                return impl.getBorderbottomArray(i);
            case 28:
                return impl.getPathArray(i);
            default:
                return impl.insertNewPath(i);
        }
    }
}
