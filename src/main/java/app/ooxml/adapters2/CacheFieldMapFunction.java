/*
 * Exposes the mpMap children of a CTCacheFieldImpl through a raw Function keyed by an Integer
 * position, the constructor's selector deciding whether a call fetches or creates.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class CacheFieldMapFunction implements Function {
    
    public final CTCacheFieldImpl target;
    public final int selector;
    
    public CacheFieldMapFunction(CTCacheFieldImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // 0 fetches the element at i; every other selector inserts a fresh one at i and returns
        // it.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getMpMapArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewMpMap(i);
            }
        }
    }
}
