/*
 * Presents the field entries of a CTColFieldsImpl as a raw Function over Integer positions,
 * returning an existing field or a newly inserted one depending on the selector.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldsFunction implements Function {
    
    public final CTColFieldsImpl target;
    public final int selector;
    
    public ColFieldsFunction(CTColFieldsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // Selector 0 reads; 1 or any other value inserts.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getFieldArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewField(i);
            }
        }
    }
}
