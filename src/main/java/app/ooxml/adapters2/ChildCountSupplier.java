/*
 * Counts the repeated child elements of one of thirty XmlBeans spreadsheet element kinds. An
 * integer code fixed at construction chooses both the element type and the child list. get casts
 * the stored target to the implementation class for that code and returns the matching
 * sizeOf…Array result, boxed as an Integer, through the raw Supplier interface. Each code names
 * the same element type here as in IndexRemover, so a count from this class and a removal there
 * can address one list. Nothing is cached, so every call reads the element as it is at that
 * moment.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class ChildCountSupplier implements Supplier {
    /**
     * Selects the branch in get. Values 0 to 28 each name one element type, and any other value,
     * negative or above 28, falls through to the page-field count.
     */
    public final int operation;
    /**
     * Held as the common XmlBeans base type, so its real class must match the code. The cast
     * happens only inside get, so a mismatch shows up as a ClassCastException on the first call,
     * not at construction.
     */
    public final XmlComplexContentImpl target;

    /**
     * Neither argument is checked here, so a null target only fails, with a NullPointerException,
     * once get runs.
     */
    public ChildCountSupplier(XmlComplexContentImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Example: with operation 18 and a fonts element holding three font children, the switch
        // reaches case 18 and get returns Integer 3. The same element with no font children gives
        // 0.
        switch (operation) {
            case 0:
                return ((CTConditionalFormattingImpl) target).sizeOfCfRuleArray();
            case 1:
                return ((CTControlsImpl) target).sizeOfControlArray();
            case 2:
                return ((CTCustomPropertiesImpl) target).sizeOfCustomPrArray();
            case 3:
                return ((CTCustomSheetViewsImpl) target).sizeOfCustomSheetViewArray();
            case 4:
                return ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
            case 5:
                return ((CTDataBarImpl) target).sizeOfCfvoArray();
            case 6:
                return ((CTDataFieldsImpl) target).sizeOfDataFieldArray();
            case 7:
                return ((CTDataValidationsImpl) target).sizeOfDataValidationArray();
            case 8:
                return ((CTDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 9:
                return ((CTDxfsImpl) target).sizeOfDxfArray();
            case 10:
                return ((CTExtensionListImpl) target).sizeOfExtArray();
            case 11:
                return ((CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 12:
                return ((CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
            case 13:
                return ((CTExternalRowImpl) target).sizeOfCellArray();
            case 14:
                return ((CTExternalSheetDataImpl) target).sizeOfRowArray();
            case 15:
                return ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
            case 16:
                return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
            case 17:
                return ((CTFillsImpl) target).sizeOfFillArray();
            case 18:
                return ((CTFontsImpl) target).sizeOfFontArray();
            case 19:
                return ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
            case 20:
                return ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
            case 21:
                // Codes 5 and 21 both count cfvo children but on different parent types, data bar
                // and icon set. The code, not the child name, decides which cast is applied.
                return ((CTIconSetImpl) target).sizeOfCfvoArray();
            case 22:
                return ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
            case 23:
                return ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
            case 24:
                return ((CTItemsImpl) target).sizeOfItemArray();
            case 25:
                return ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
            case 26:
                return ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
            case 27:
                return ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
            case 28:
                return ((CTPageBreakImpl) target).sizeOfBrkArray();
            default:
                // Reached by code 29 and by every unlisted code, so an out-of-range code is not
                // rejected; it is treated as a page-fields element and fails the cast if the
                // target is anything else.
                return ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
        }
    }
}
