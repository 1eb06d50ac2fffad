/*
 * Adapts a CTCalcChainImpl's c entries to a raw Function taking an Integer position, returning
 * either the existing entry or one newly inserted, as fixed by the selector.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainFunction implements Function {
    
    public final CTCalcChainImpl target;
    public final int selector;
    
    public CalcChainFunction(CTCalcChainImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getCArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                // Reached for any selector but 0; the new entry is placed at i and returned to the
                // caller.
                return target.insertNewC(i);
            }
        }
    }
}
