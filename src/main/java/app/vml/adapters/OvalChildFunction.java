/*
 * Reads or creates one child of a VML oval element at a position, with the child kind and the
 * read-or-create choice fixed by a number set at construction. Most cases pair a get with the
 * insertNew that follows it: for example, 1 reads image data at i and 2 inserts new image data at
 * i. Two cases break the pattern: 0 inserts text data and 7 inserts a wrap, and neither has a read
 * case.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalChildFunction implements
        Function {

    public final int         index;
    public final CTOvalImpl impl;

    public OvalChildFunction(CTOvalImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final Object apply(Object idx) {
        // A null or non-Integer position fails here. Any value outside 0 to 14 inserts new
        // formulas, so an unexpected index still changes the oval.
        int i = (Integer) idx;
        switch (index) {
            case 0:
                return impl.insertNewTextdata(i);
            case 1:
                return impl.getImagedataArray(i);
            case 2:
                return impl.insertNewImagedata(i);
            case 3:
                return impl.getClientDataArray(i);
            case 4:
                return impl.insertNewClientData(i);
            case 5:
                return impl.getLockArray(i);
            case 6:
                return impl.insertNewLock(i);
            case 7:
                return impl.insertNewWrap(i);
            case 8:
                return impl.getPathArray(i);
            case 9:
                return impl.insertNewPath(i);
            case 10:
                return impl.getHandlesArray(i);
            case 11:
                return impl.insertNewHandles(i);
            case 12:
                return impl.getFillArray(i);
            case 13:
                return impl.insertNewFill(i);
            case 14:
                return impl.getFormulasArray(i);
            default:
                return impl.insertNewFormulas(i);
        }
    }
}
