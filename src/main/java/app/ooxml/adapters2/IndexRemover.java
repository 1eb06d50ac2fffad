/*
 * Removes one repeated child element, by position, from one of thirty XmlBeans spreadsheet element
 * kinds picked by an integer code fixed at construction. accept casts the target to the
 * implementation class for that code and unboxes the argument to an int index. It then calls the
 * matching remove method, changing the element in place and returning nothing. Each code names the
 * same element type as in ChildCountSupplier, so a count taken there with the same code gives the
 * upper bound, exclusive, for indexes used here.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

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

public final class IndexRemover implements Consumer {
    /**
     * Values 0 to 28 each name one element type. Any other value, including negatives, reaches the
     * default branch and removes a page field.
     */
    public final int operation;
    /**
     * Typed as the XmlBeans base class, so no check ties it to the code until accept casts it. A
     * mismatched pair fails with a ClassCastException only when a removal is attempted.
     */
    public final XmlComplexContentImpl target;

    public IndexRemover(XmlComplexContentImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The argument must be an Integer: a Long or other boxed type fails the cast with a
        // ClassCastException, and null fails on unboxing with a NullPointerException. Example:
        // with code 25 on a merge-cells element holding entries at 0, 1 and 2, accept(1) removes
        // the middle one. The former entry 2 moves to index 1, and a ChildCountSupplier with code
        // 25 on the same element then reports 2.
        switch (operation) {
            case 0:
                ((CTConditionalFormattingImpl) target).removeCfRule((Integer) value);
                // Each case ends in break so that only one removal happens. Without it, control
                // would fall into the next case and cast the same target to an unrelated type.
                break;
            case 1:
                ((CTControlsImpl) target).removeControl((Integer) value);
                break;
            case 2:
                ((CTCustomPropertiesImpl) target).removeCustomPr((Integer) value);
                break;
            case 3:
                ((CTCustomSheetViewsImpl) target).removeCustomSheetView((Integer) value);
                break;
            case 4:
                ((CTCustomWorkbookViewsImpl) target).removeCustomWorkbookView((Integer) value);
                break;
            case 5:
                ((CTDataBarImpl) target).removeCfvo((Integer) value);
                break;
            case 6:
                ((CTDataFieldsImpl) target).removeDataField((Integer) value);
                break;
            case 7:
                ((CTDataValidationsImpl) target).removeDataValidation((Integer) value);
                break;
            case 8:
                ((CTDefinedNamesImpl) target).removeDefinedName((Integer) value);
                break;
            case 9:
                ((CTDxfsImpl) target).removeDxf((Integer) value);
                break;
            case 10:
                ((CTExtensionListImpl) target).removeExt((Integer) value);
                break;
            case 11:
                ((CTExternalDefinedNamesImpl) target).removeDefinedName((Integer) value);
                break;
            case 12:
                ((CTExternalReferencesImpl) target).removeExternalReference((Integer) value);
                break;
            case 13:
                ((CTExternalRowImpl) target).removeCell((Integer) value);
                break;
            case 14:
                ((CTExternalSheetDataImpl) target).removeRow((Integer) value);
                break;
            case 15:
                ((CTExternalSheetDataSetImpl) target).removeSheetData((Integer) value);
                break;
            case 16:
                ((CTExternalSheetNamesImpl) target).removeSheetName((Integer) value);
                break;
            case 17:
                ((CTFillsImpl) target).removeFill((Integer) value);
                break;
            case 18:
                ((CTFontsImpl) target).removeFont((Integer) value);
                break;
            case 19:
                ((CTFunctionGroupsImpl) target).removeFunctionGroup((Integer) value);
                break;
            case 20:
                ((CTHyperlinksImpl) target).removeHyperlink((Integer) value);
                break;
            case 21:
                ((CTIconSetImpl) target).removeCfvo((Integer) value);
                break;
            case 22:
                ((CTIgnoredErrorsImpl) target).removeIgnoredError((Integer) value);
                break;
            case 23:
                ((CTIndexedColorsImpl) target).removeRgbColor((Integer) value);
                break;
            case 24:
                ((CTItemsImpl) target).removeItem((Integer) value);
                break;
            case 25:
                ((CTMergeCellsImpl) target).removeMergeCell((Integer) value);
                break;
            case 26:
                ((CTNumFmtsImpl) target).removeNumFmt((Integer) value);
                break;
            case 27:
                ((CTOleObjectsImpl) target).removeOleObject((Integer) value);
                break;
            case 28:
                ((CTPageBreakImpl) target).removeBrk((Integer) value);
                break;
            // Covers code 29 and every unlisted code, so no code is rejected outright. The last
            // case needs no break because nothing follows it.
            default:
                ((CTPageFieldsImpl) target).removePageField((Integer) value);
        }
    }
}
