/*
 * Gives the brk entries of a CTPageBreakImpl a raw Function interface keyed by Integer position,
 * where the construction-time selector picks get or insert.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakFunction implements Function {
    
    public final CTPageBreakImpl target;
    public final int selector;
    
    public PageBreakFunction(CTPageBreakImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                // The index is the brk's place in the list, not any value held inside it.
                return target.getBrkArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewBrk(i);
            }
        }
    }
}
