/*
 * Replaces a cols or conditional formatting element of a CTWorksheetImpl at a given index through
 * a raw BiConsumer; selector 0 writes cols and any other selector writes conditional formatting.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArraySetter implements BiConsumer {
    
    public final CTWorksheetImpl target;
    public final int selector;
    
    public WorksheetArraySetter(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(Object index, Object value) {
        // WorksheetRemover and WorksheetSizeSupplier split selectors the same way, but
        // WorksheetItemFunction uses four values, so its 1 means inserting cols there, not
        // conditional formatting.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                CTCols cols = (CTCols)value;
                target.setColsArray(i, cols);
                return;
            }
            default : {
                int i = ((Integer)index).intValue();
                CTConditionalFormatting formatting = (CTConditionalFormatting)value;
                target.setConditionalFormattingArray(i, formatting);
                return;
            }
        }
    }
}
