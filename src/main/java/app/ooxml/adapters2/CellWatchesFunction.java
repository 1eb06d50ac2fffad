/*
 * Gives a CTCellWatchesImpl a Function face keyed by Integer position; the selector picks reading
 * the cell watch already there or inserting a fresh one at that spot.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchesFunction implements Function {
    
    public final CTCellWatchesImpl target;
    public final int selector;
    
    public CellWatchesFunction(CTCellWatchesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // Only 0 reads; every other value, not just 1, takes the inserting branch.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getCellWatchArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewCellWatch(i);
            }
        }
    }
}
