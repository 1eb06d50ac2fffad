/*
 * Reports as a boxed Integer how many schemas (selector 0) or maps (any other selector) a
 * CTMapInfoImpl holds, matching the selector split used by MapInfoRemover and MapInfoArraySetter.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements Supplier {
    
    public final CTMapInfoImpl target;
    public final int selector;
    
    public MapInfoSizeSupplier(CTMapInfoImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        switch (selector) {
            case 0 : {
                // An empty schema list yields 0, leaving no valid index for MapInfoRemover.
                return Integer.valueOf(target.sizeOfSchemaArray());
            }
            default : {
                return Integer.valueOf(target.sizeOfMapArray());
            }
        }
    }
}
