/*
 * Wraps a CTBordersImpl as an untyped Function that maps an Integer index to a border, reading or
 * inserting as the fixed selector chooses.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

public final class BordersArrayFunction implements Function {
    
    public final CTBordersImpl target;
    public final int selector;
    
    public BordersArrayFunction(CTBordersImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // Selector 0 reads the border at the index; any other value, such as 1 or -1, inserts a
        // new border there and returns it.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getBorderArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewBorder(i);
            }
        }
    }
}
