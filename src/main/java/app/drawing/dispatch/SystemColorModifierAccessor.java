/*
 * Adapts a system color to a raw Function from an Integer index to one color modifier element,
 * where the construction-time operation code picks both the modifier kind and whether the element
 * at that index is read or a new one inserted there. Only thirteen kinds are reachable here, out
 * of the twenty-eight the remover handles; the Hue, Sat and Alpha lists, for example, have no
 * code.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorModifierAccessor implements Function {
    // Selects which modifier list is read from or inserted into.
    public final int opIndex;
    public final CTSystemColorImpl impl;
    public SystemColorModifierAccessor(CTSystemColorImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        // A null or non-Integer argument fails here, before any element is touched.
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getInvGammaArray(index);
            case 1:
                return impl.insertNewInvGamma(index);
            case 2:
                return impl.getHueModArray(index);
            case 3:
                return impl.insertNewHueMod(index);
            case 4:
                return impl.getBlueOffArray(index);
            case 5:
                return impl.insertNewBlueOff(index);
            case 6:
                return impl.getAlphaModArray(index);
            case 7:
                return impl.insertNewAlphaMod(index);
            // HueOff reads with code 8 but inserts with 17, unlike the adjacent read and insert
            // pairs around it.
            case 8:
                return impl.getHueOffArray(index);
            case 9:
                return impl.getRedModArray(index);
            case 10:
                return impl.insertNewRedMod(index);
            case 11:
                return impl.getRedArray(index);
            case 12:
                return impl.insertNewRed(index);
            case 13:
                return impl.getInvArray(index);
            case 14:
                return impl.insertNewInv(index);
            case 15:
                return impl.getAlphaOffArray(index);
            case 16:
                return impl.insertNewAlphaOff(index);
            case 17:
                return impl.insertNewHueOff(index);
            case 18:
                return impl.getSatOffArray(index);
            case 19:
                return impl.insertNewSatOff(index);
            case 20:
                return impl.getLumModArray(index);
            case 21:
                return impl.insertNewLumMod(index);
            case 22:
                return impl.getGreenArray(index);
            case 23:
                return impl.insertNewGreen(index);
            case 24:
                return impl.getGreenOffArray(index);
            // Code 25 and every unlisted code, negatives included, insert a GreenOff element.
            default:
                return impl.insertNewGreenOff(index);
        }
    }
}
