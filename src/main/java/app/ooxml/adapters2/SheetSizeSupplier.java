/*
 * Counts the repeated child elements of one of many XMLBeans element types, chosen by an operation
 * code, and returns the count boxed as an Integer from get. The target is held as the shared base
 * type XmlComplexContentImpl and cast in each case to the concrete type that code expects, so the
 * caller must pair each code with a target of the matching type. The codes span element types from
 * three schema packages.
 */
package app.ooxml.adapters2;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Supplier;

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

public final class SheetSizeSupplier implements Supplier {

    /**
     * Fixed for the supplier's lifetime; it selects both the cast and which size method runs.
     */
    public final int operation;
    /**
     * Declared with the common base class so one supplier type can serve every listed element
     * type; its runtime class must match the operation.
     */
    public final XmlComplexContentImpl target;

    public SheetSizeSupplier( XmlComplexContentImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    /**
     * The count is read on each call, so it reflects inserts and removals made to the target since
     * the previous call.
     */
    @Override
    public final Object get( ) {

        // A target of the wrong class, e.g. a CTSheetsImpl with operation 0, throws
        // ClassCastException at the cast rather than returning a count.
        return switch ( operation ) {

            case 0 -> ( (CTPivotCacheRecordsImpl) target ).sizeOfRArray( );

            case 1 -> ( (CTPivotCachesImpl) target ).sizeOfPivotCacheArray( );

            case 2 -> ( (CTPivotFieldsImpl) target ).sizeOfPivotFieldArray( );

            case 3 -> ( (CTProtectedRangeImpl) target ).sizeOfSecurityDescriptorArray( );

            case 4 -> ( (CTProtectedRangesImpl) target ).sizeOfProtectedRangeArray( );

            case 5 -> ( (CTRowFieldsImpl) target ).sizeOfFieldArray( );

            // Operation 6 counts the c children of a row, while 7 counts the rows of a sheet data
            // element, so the two sit one level of nesting apart.
            case 6 -> ( (CTRowImpl) target ).sizeOfCArray( );

            // With a sheet data element holding three rows, get returns Integer 3; with no rows it
            // returns 0.
            case 7 -> ( (CTSheetDataImpl) target ).sizeOfRowArray( );

            case 8 -> ( (CTSheetViewsImpl) target ).sizeOfSheetViewArray( );

            case 9 -> ( (CTSheetsImpl) target ).sizeOfSheetArray( );

            case 10 -> ( (CTSingleXmlCellsImpl) target ).sizeOfSingleXmlCellArray( );

            case 11 -> ( (CTSortStateImpl) target ).sizeOfSortConditionArray( );

            case 12 -> ( (CTSstImpl) target ).sizeOfSiArray( );

            case 13 -> ( (CTTableColumnsImpl) target ).sizeOfTableColumnArray( );

            case 14 -> ( (CTTablePartsImpl) target ).sizeOfTablePartArray( );

            case 15 -> ( (CTTableStyleImpl) target ).sizeOfTableStyleElementArray( );

            case 16 -> ( (CTTableStylesImpl) target ).sizeOfTableStyleArray( );

            case 17 -> ( (CTWorkbookImpl) target ).sizeOfFileRecoveryPrArray( );

            // Codes 0 through 17 take spreadsheet types, 18 through 22 take the types imported
            // from the com.microsoft.schemas package, and 23 through 28 plus the default take
            // word-processing types.
            case 18 -> ( (CellTypeImpl) target ).sizeOfRefByArray( );

            case 19 -> ( (ConnectsTypeImpl) target ).sizeOfConnectArray( );

            case 20 -> ( (PagesTypeImpl) target ).sizeOfPageArray( );

            case 21 -> ( (ShapesTypeImpl) target ).sizeOfShapeArray( );

            case 22 -> ( (StyleSheetsTypeImpl) target ).sizeOfStyleSheetArray( );

            case 23 -> ( (CTAbstractNumImpl) target ).sizeOfLvlArray( );

            case 24 -> ( (CTColumnsImpl) target ).sizeOfColArray( );

            case 25 -> ( (CTCommentsImpl) target ).sizeOfCommentArray( );

            case 26 -> ( (CTCustomXmlPrImpl) target ).sizeOfAttrArray( );

            case 27 -> ( (CTEndnotesImpl) target ).sizeOfEndnoteArray( );

            case 28 -> ( (CTFootnotesImpl) target ).sizeOfFootnoteArray( );

            // Every operation value outside 0 to 28, negative ones included, lands here and
            // requires a latent styles target.
            default -> ( (CTLatentStylesImpl) target ).sizeOfLsdExceptionArray( );

        };

    }

}
