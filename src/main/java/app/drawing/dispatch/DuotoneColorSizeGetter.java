/*
 * Adapts a duotone effect to a raw Supplier reporting how many entries one of six color lists
 * holds, the list being picked by the construction-time operation code; the count comes back as a
 * boxed Integer.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorSizeGetter implements Supplier {
    // Selects which color list is measured.
    public final int opIndex;
    public final CTDuotoneEffectImpl impl;
    public DuotoneColorSizeGetter(CTDuotoneEffectImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object get() {

        // The numbering follows the remover, not the setter, so code 2 counts preset colors.
        switch (opIndex) {
            case 0:
                return impl.sizeOfSysClrArray();
            case 1:
                return impl.sizeOfScrgbClrArray();
            case 2:
                return impl.sizeOfPrstClrArray();
            case 3:
                return impl.sizeOfSrgbClrArray();
            case 4:
                return impl.sizeOfHslClrArray();
            default:
                return impl.sizeOfSchemeClrArray();
        }
    }
}
