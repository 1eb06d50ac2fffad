/*
 * Removes the i-th cols or conditional formatting element from a CTWorksheetImpl through a raw
 * Consumer, selector 0 meaning cols and any other selector conditional formatting.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetRemover implements Consumer {
    
    public final CTWorksheetImpl target;
    public final int selector;
    
    public WorksheetRemover(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                // Removal moves later cols down a place, so clearing all of them by index means
                // calling with 0 repeatedly or counting downward.
                target.removeCols(i);
                return;
            }
            default : {
                int i = ((Integer)index).intValue();
                target.removeConditionalFormatting(i);
                return;
            }
        }
    }
}
