/*
 * Reports as a boxed Integer how many cols (selector 0) or conditional formatting elements (any
 * other selector) a CTWorksheetImpl holds.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements Supplier {
    
    public final CTWorksheetImpl target;
    public final int selector;
    
    public WorksheetSizeSupplier(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        switch (selector) {
            case 0 : {
                // A count of 3 means indexes 0 to 2 are valid for the remover and for reads in
                // WorksheetItemFunction.
                return Integer.valueOf(target.sizeOfColsArray());
            }
            default : {
                return Integer.valueOf(target.sizeOfConditionalFormattingArray());
            }
        }
    }
}
