/*
 * Adapts a CTOleObjectsImpl to a raw Function taking an Integer index, returning either the OLE
 * object already at that position or one inserted there, as the selector says.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectsFunction implements Function {
    
    public final CTOleObjectsImpl target;
    public final int selector;
    
    public OleObjectsFunction(CTOleObjectsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getOleObjectArray(i);
            }
            // Default covers every selector other than 0.
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewOleObject(i);
            }
        }
    }
}
