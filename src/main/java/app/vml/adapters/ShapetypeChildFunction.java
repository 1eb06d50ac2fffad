/*
 * Reads or creates one child of a VML shape type element at a position, with the child kind and
 * the read-or-create choice fixed at construction. Two cases only create, with no matching read
 * case: 0 inserts client data and 7 inserts a left border. The rest pair a get with the insertNew
 * after it; for example, 8 reads a skew at i and 9 inserts one there.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeChildFunction
        implements Function
{

    public final int          index;
    public final CTShapetypeImpl impl;

    public ShapetypeChildFunction(CTShapetypeImpl bean, int idx) {
        index = idx;
        impl = bean;
    }

    @Override
    public final Object apply(Object idx) {
        // The position is unboxed once into a final local. Because the default case inserts a new
        // path, any value above 14 or below 0 adds a path child.
        final int i = (Integer) idx;
        switch (index) {
            case 0:
                return impl.insertNewClientData(i);
            case 1:
                return impl.getAnchorlockArray(i);
            case 2:
                return impl.insertNewAnchorlock(i);
            case 3:
                return impl.getShadowArray(i);
            case 4:
                return impl.insertNewShadow(i);
            case 5:
                return impl.getExtrusionArray(i);
            case 6:
                return impl.insertNewExtrusion(i);
            case 7:
                return impl.insertNewBorderleft(i);
            case 8:
                return impl.getSkewArray(i);
            case 9:
                return impl.insertNewSkew(i);
            case 10:
                return impl.getImagedataArray(i);
            case 11:
                return impl.insertNewImagedata(i);
            case 12:
                return impl.getSignaturelineArray(i);
            case 13:
                return impl.insertNewSignatureline(i);
            case 14:
                return impl.getPathArray(i);
            default:
                return impl.insertNewPath(i);
        }
    }
}
