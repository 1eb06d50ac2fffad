/*
 * Replaces an element of a CTMapInfoImpl by index through a raw BiConsumer, writing a schema when
 * the selector is 0 and a map for any other selector.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoArraySetter implements BiConsumer {
    
    public final CTMapInfoImpl target;
    public final int selector;
    
    public MapInfoArraySetter(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(Object index, Object value) {
        // Both branches set the element at an existing position instead of appending; the value
        // cast throws ClassCastException if a map is passed under selector 0 or a schema
        // otherwise.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                CTSchema schema = (CTSchema)value;
                target.setSchemaArray(i, schema);
                return;
            }
            default : {
                int i = ((Integer)index).intValue();
                CTMap map = (CTMap)value;
                target.setMapArray(i, map);
                return;
            }
        }
    }
}
