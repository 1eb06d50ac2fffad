/*
 * Reports how many children of one kind a VML group element holds right now, with the kind picked
 * by a number fixed at construction. The class is a raw Supplier, so the count comes back as an
 * autoboxed Integer typed as Object and callers must cast it. Each call to get reads the held bean
 * again, so the result follows any change made to that group since the last call.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupChildCounter implements
        Supplier
{

    /**
     * Selects the child list to count. Values 0 to 28 each name one list, and every other value,
     * negative ones included, counts image-data children.
     */
    public final int          index;
    /**
     * The group bean whose size accessors are read. The constructor stores the reference, so it
     * counts the same live object the caller passed in.
     */
    public final CTGroupImpl impl;

    public GroupChildCounter(CTGroupImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final Object get() {
        // Each case returns an int that Java boxes to Integer. For example, index 15 gives the
        // number of nested group children, and index 30 goes to the default.
        switch (index) {
            case 0:
                return impl.sizeOfSignaturelineArray();
            case 1:
                return impl.sizeOfRectArray();
            case 2:
                return impl.sizeOfCalloutArray();
            case 3:
                return impl.sizeOfArcArray();
            case 4:
                return impl.sizeOfClippathArray();
            case 5:
                return impl.sizeOfTextdataArray();
            case 6:
                return impl.sizeOfRoundrectArray();
            case 7:
                return impl.sizeOfTextpathArray();
            case 8:
                return impl.sizeOfTextboxArray();
            case 9:
                return impl.sizeOfLineArray();
            case 10:
                return impl.sizeOfHandlesArray();
            case 11:
                return impl.sizeOfCurveArray();
            case 12:
                return impl.sizeOfShadowArray();
            case 13:
                return impl.sizeOfPathArray();
            case 14:
                return impl.sizeOfLockArray();
            case 15:
                return impl.sizeOfGroupArray();
            case 16:
                return impl.sizeOfBorderbottomArray();
            case 17:
                return impl.sizeOfWrapArray();
            case 18:
                return impl.sizeOfFormulasArray();
            case 19:
                return impl.sizeOfBorderleftArray();
            case 20:
                return impl.sizeOfClientDataArray();
            case 21:
                return impl.sizeOfImageArray();
            case 22:
                return impl.sizeOfDiagramArray();
            case 23:
                return impl.sizeOfExtrusionArray();
            case 24:
                return impl.sizeOfAnchorlockArray();
            case 25:
                return impl.sizeOfStrokeArray();
            case 26:
                return impl.sizeOfFillArray();
            case 27:
                return impl.sizeOfOvalArray();
            case 28:
                return impl.sizeOfBorderrightArray();
            default:
                return impl.sizeOfImagedataArray();
        }
    }
}
