/*
 * Removes one child element by index from whichever of thirty XML bean types the target is, acting
 * as a raw Consumer of an Integer index. The target is held as the shared XmlComplexContentImpl
 * base type, and the selector given at construction names both the concrete type to cast it to and
 * which child list to shrink. Selectors 0 to 17 address spreadsheetml types, 18 to 22 the five
 * types imported from the x2012 main package, and 23 onward wordprocessingml types. Pairing a
 * selector with a target of another type throws ClassCastException on the first call rather than
 * at construction.
 */
package app.ooxml.adapters2;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;

public final class ComplexContentRemover implements Consumer {
    
    /**
     * Chosen once; 0 to 28 each map to one cast and remove call, and every other value, negative
     * or 29 and above, reaches the CTLatentStylesImpl branch.
     */
    public final int selector;
    /**
     * Typed as the common base so one class can serve every supported bean; each branch downcasts
     * it.
     */
    public final XmlComplexContentImpl target;
    
    public ComplexContentRemover(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(Object index) {
        // Each branch unboxes the index before casting, so a null index throws
        // NullPointerException even when the selector and target do not match.
        switch (selector) {
            // Case 0 removes the i-th r element from a pivot cache record list; removing shifts
            // later records down, so deleting indexes 2 and 3 means calling with 3 then 2, or with
            // 2 twice.
            case 0 : {
                int i = ((Integer)index).intValue();
                ((CTPivotCacheRecordsImpl)target).removeR(i);
                return;
            }
            case 1 : {
                int i = ((Integer)index).intValue();
                ((CTPivotCachesImpl)target).removePivotCache(i);
                return;
            }
            case 2 : {
                int i = ((Integer)index).intValue();
                ((CTPivotFieldsImpl)target).removePivotField(i);
                return;
            }
            case 3 : {
                int i = ((Integer)index).intValue();
                ((CTProtectedRangeImpl)target).removeSecurityDescriptor(i);
                return;
            }
            // Case 4 drops a whole protected range, whereas case 3 removes one security descriptor
            // inside a single range, so the two need targets at different levels.
            case 4 : {
                int i = ((Integer)index).intValue();
                ((CTProtectedRangesImpl)target).removeProtectedRange(i);
                return;
            }
            case 5 : {
                int i = ((Integer)index).intValue();
                ((CTRowFieldsImpl)target).removeField(i);
                return;
            }
            // Case 6 removes the i-th c element of one row, and case 7 removes the i-th row from
            // sheet data; the index is a position in the list, not the value of any attribute.
            case 6 : {
                int i = ((Integer)index).intValue();
                ((CTRowImpl)target).removeC(i);
                return;
            }
            case 7 : {
                int i = ((Integer)index).intValue();
                ((CTSheetDataImpl)target).removeRow(i);
                return;
            }
            case 8 : {
                int i = ((Integer)index).intValue();
                ((CTSheetViewsImpl)target).removeSheetView(i);
                return;
            }
            // Case 9 removes the i-th sheet element from a CTSheetsImpl list.
            case 9 : {
                int i = ((Integer)index).intValue();
                ((CTSheetsImpl)target).removeSheet(i);
                return;
            }
            case 10 : {
                int i = ((Integer)index).intValue();
                ((CTSingleXmlCellsImpl)target).removeSingleXmlCell(i);
                return;
            }
            case 11 : {
                int i = ((Integer)index).intValue();
                ((CTSortStateImpl)target).removeSortCondition(i);
                return;
            }
            // Case 12 removes the i-th si element, so positions of later entries in that list drop
            // by one.
            case 12 : {
                int i = ((Integer)index).intValue();
                ((CTSstImpl)target).removeSi(i);
                return;
            }
            case 13 : {
                int i = ((Integer)index).intValue();
                ((CTTableColumnsImpl)target).removeTableColumn(i);
                return;
            }
            case 14 : {
                int i = ((Integer)index).intValue();
                ((CTTablePartsImpl)target).removeTablePart(i);
                return;
            }
            case 15 : {
                int i = ((Integer)index).intValue();
                ((CTTableStyleImpl)target).removeTableStyleElement(i);
                return;
            }
            case 16 : {
                int i = ((Integer)index).intValue();
                ((CTTableStylesImpl)target).removeTableStyle(i);
                return;
            }
            // Case 17 is the only branch acting on a CTWorkbookImpl and removes a fileRecoveryPr
            // element, not a sheet.
            case 17 : {
                int i = ((Integer)index).intValue();
                ((CTWorkbookImpl)target).removeFileRecoveryPr(i);
                return;
            }
            // Cases 18 to 22 act on the x2012 main types; 18 removes a RefBy child of a cell
            // rather than the cell itself.
            case 18 : {
                int i = ((Integer)index).intValue();
                ((CellTypeImpl)target).removeRefBy(i);
                return;
            }
            case 19 : {
                int i = ((Integer)index).intValue();
                ((ConnectsTypeImpl)target).removeConnect(i);
                return;
            }
            case 20 : {
                int i = ((Integer)index).intValue();
                ((PagesTypeImpl)target).removePage(i);
                return;
            }
            case 21 : {
                int i = ((Integer)index).intValue();
                ((ShapesTypeImpl)target).removeShape(i);
                return;
            }
            case 22 : {
                int i = ((Integer)index).intValue();
                ((StyleSheetsTypeImpl)target).removeStyleSheet(i);
                return;
            }
            // Cases 23 to 28 and the default act on wordprocessingml types, such as case 23
            // removing one lvl from a CTAbstractNumImpl.
            case 23 : {
                int i = ((Integer)index).intValue();
                ((CTAbstractNumImpl)target).removeLvl(i);
                return;
            }
            case 24 : {
                int i = ((Integer)index).intValue();
                ((CTColumnsImpl)target).removeCol(i);
                return;
            }
            case 25 : {
                int i = ((Integer)index).intValue();
                ((CTCommentsImpl)target).removeComment(i);
                return;
            }
            case 26 : {
                int i = ((Integer)index).intValue();
                ((CTCustomXmlPrImpl)target).removeAttr(i);
                return;
            }
            case 27 : {
                int i = ((Integer)index).intValue();
                ((CTEndnotesImpl)target).removeEndnote(i);
                return;
            }
            case 28 : {
                int i = ((Integer)index).intValue();
                ((CTFootnotesImpl)target).removeFootnote(i);
                return;
            }
            // The default stands for selector 29 and any out-of-range value, so a mistyped
            // selector paired with a target of another type fails here with ClassCastException.
            default : {
                int i = ((Integer)index).intValue();
                ((CTLatentStylesImpl)target).removeLsdException(i);
                return;
            }
        }
    }
}
