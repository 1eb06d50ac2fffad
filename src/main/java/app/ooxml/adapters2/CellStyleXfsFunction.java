/*
 * Turns a CTCellStyleXfsImpl into an index-taking Function whose selector, set once in the
 * constructor, chooses between returning an existing xf and inserting a new one.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfsFunction implements Function {
    
    public final CTCellStyleXfsImpl target;
    public final int selector;
    
    public CellStyleXfsFunction(CTCellStyleXfsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // With selector 0 an index of 2 returns the third xf; with selector 1 the same index
        // creates a new xf at position 2.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getXfArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewXf(i);
            }
        }
    }
}
