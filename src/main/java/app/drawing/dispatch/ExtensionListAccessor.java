/*
 * Adapts an extension list to a raw Function that, for an Integer index, returns the extension
 * already there or inserts a new one at that spot, depending on the operation code chosen at
 * construction.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

public final class ExtensionListAccessor implements Function {
    // 0 reads an existing extension, anything else inserts a new one.
    public final int opIndex;
    public final CTOfficeArtExtensionListImpl impl;
    public ExtensionListAccessor(CTOfficeArtExtensionListImpl impl, int opIndex) {
        this.opIndex = opIndex; this.impl = impl;
    }
    @Override
    public final Object apply(Object indexArg) {
        
        int index = (Integer) indexArg;
        switch (opIndex) {
            case 0:
                return impl.getExtArray(index);
            default:
                return impl.insertNewExt(index);
        }
    }
}
