/*
 * Exposes a CTPageFieldsImpl's page fields through a raw Function of an Integer position, reading
 * the field there for selector 0 and inserting one for any other selector.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldsFunction implements Function {
    
    public final CTPageFieldsImpl target;
    public final int selector;
    
    public PageFieldsFunction(CTPageFieldsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getPageFieldArray(i);
            }
            default : {
                // The created page field is returned, not the target.
                int i = ((Integer)index).intValue();
                return target.insertNewPageField(i);
            }
        }
    }
}
