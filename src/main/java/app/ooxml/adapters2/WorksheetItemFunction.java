/*
 * Reads or inserts cols and conditional formatting elements of a CTWorksheetImpl by Integer index
 * through a raw Function, with four behaviours chosen by the selector.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetItemFunction implements Function {
    
    public final CTWorksheetImpl target;
    public final int selector;
    
    public WorksheetItemFunction(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        // 0 gets cols, 1 inserts cols, 2 gets conditional formatting and any other value inserts
        // conditional formatting, so 3 and -1 both insert.
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getColsArray(i);
            }
            case 1 : {
                int i = ((Integer)index).intValue();
                return target.insertNewCols(i);
            }
            case 2 : {
                int i = ((Integer)index).intValue();
                return target.getConditionalFormattingArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                return target.insertNewConditionalFormatting(i);
            }
        }
    }
}
