/*
 * Lets callers reach a CTCacheFieldsImpl's cache fields by Integer index through a plain Function,
 * so one object serves either as a getter or as an inserter.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldsFunction implements Function {
    
    public final CTCacheFieldsImpl target;
    public final int selector;
    
    public CacheFieldsFunction(CTCacheFieldsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // Any selector other than 0 falls to the insert branch; a null index fails with
        // NullPointerException when unboxed, before the target is touched.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getCacheFieldArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewCacheField(i);
            }
        }
    }
}
