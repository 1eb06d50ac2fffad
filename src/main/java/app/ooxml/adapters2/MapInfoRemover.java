/*
 * Removes the i-th schema or map from a CTMapInfoImpl through a raw Consumer, using the same split
 * as MapInfoArraySetter: 0 for schemas, any other selector for maps.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoRemover implements Consumer {
    
    public final CTMapInfoImpl target;
    public final int selector;
    
    public MapInfoRemover(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                // Later schemas move down one place, so index 1 then refers to what was index 2.
                target.removeSchema(i);
                return;
            }
            default : {
                int i = ((Integer)index).intValue();
                target.removeMap(i);
                return;
            }
        }
    }
}
