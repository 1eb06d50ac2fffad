/*
 * Maps an Integer index to an r record of a CTPivotCacheRecordsImpl through a raw Function, with
 * the selector choosing between the existing record and a new inserted one.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordsFunction implements Function {
    
    public final CTPivotCacheRecordsImpl target;
    public final int selector;
    
    public PivotCacheRecordsFunction(CTPivotCacheRecordsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                // ComplexContentRemover's selector 0 removes from the same r list by index.
                return target.getRArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewR(i);
            }
        }
    }
}
