/*
 * Adapts a duotone effect to a raw BiConsumer that replaces the color at an index in one of six
 * color lists, chosen by the construction-time operation code. The code numbering is not the
 * remover's: code 2 sets an HSL color here but removes a preset color there, and codes 3 and 4
 * differ the same way.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

public final class DuotoneColorSetter implements BiConsumer {
    // Selects which color list the element is stored into.
    public final int opIndex;
    public final CTDuotoneEffectImpl impl;
    public DuotoneColorSetter(CTDuotoneEffectImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final void accept(Object indexArg, Object element) {
        
        // The element cast below must match the list the code selects, or a ClassCastException is
        // thrown; for code 1 it must be a CTScRgbColor, and any code from 5 up needs a
        // CTSchemeColor.
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                impl.setSysClrArray(index, (CTSystemColor)element);
                break;
            case 1:
                impl.setScrgbClrArray(index, (CTScRgbColor)element);
                break;
            case 2:
                impl.setHslClrArray(index, (CTHslColor)element);
                break;
            case 3:
                impl.setPrstClrArray(index, (CTPresetColor)element);
                break;
            case 4:
                impl.setSrgbClrArray(index, (CTSRgbColor)element);
                break;
            default:
                impl.setSchemeClrArray(index, (CTSchemeColor)element);
                break;
        }
    }
}
