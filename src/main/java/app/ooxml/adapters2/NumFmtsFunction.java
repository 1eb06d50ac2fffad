/*
 * Offers the numFmt entries of a CTNumFmtsImpl as a raw Function over Integer positions, reading
 * an existing entry or inserting a new one per the selector.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtsFunction implements Function {
    
    public final CTNumFmtsImpl target;
    public final int selector;
    
    public NumFmtsFunction(CTNumFmtsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // 0 reads; anything else, including 2 or -1, inserts.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getNumFmtArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewNumFmt(i);
            }
        }
    }
}
