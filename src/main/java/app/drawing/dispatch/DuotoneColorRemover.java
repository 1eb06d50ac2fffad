/*
 * Adapts a duotone effect to a raw Consumer that removes the color at a given index from one of
 * six color lists, the list being fixed by the operation code given at construction.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorRemover implements Consumer {
    // Selects which color list an index is removed from.
    public final int opIndex;
    public final CTDuotoneEffectImpl impl;
    public DuotoneColorRemover(CTDuotoneEffectImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final void accept(Object indexArg) {
        
        // Unboxing means a null argument throws before any removal happens.
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                impl.removeSysClr(index);
                break;
            case 1:
                impl.removeScrgbClr(index);
                break;
            case 2:
                impl.removePrstClr(index);
                break;
            case 3:
                impl.removeSrgbClr(index);
                break;
            case 4:
                impl.removeHslClr(index);
                break;
            // Codes 5 and above, and any negative code, all remove a scheme color.
            default:
                impl.removeSchemeClr(index);
                break;
        }
    }
}
