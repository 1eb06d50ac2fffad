/*
 * Routes an indexed replace to one of thirty generated XmlBeans element types drawn from several
 * schema packages. The target is held as the shared XmlComplexContentImpl base, and the mode fixed
 * at construction tells accept which concrete class it is and which set…Array method to call. On
 * each call the value and the target are cast to that mode's types, and the entry at the given
 * index is overwritten. Nothing checks that mode and target agree until accept runs, so the caller
 * must pair them.
 */
package app.ooxml.adapters2;

import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class IndexedArraySetter implements BiConsumer {
    // selects which target type and array setter accept() uses
    public final int mode;

    /**
     * Typed as the common base so one class can serve every mode. accept downcasts it, so a target
     * whose class does not match the mode fails with ClassCastException on the first call, not at
     * construction.
     */
    public final XmlComplexContentImpl target;

    public IndexedArraySetter(
            final XmlComplexContentImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object entity) {
        // Only the mode picks the branch, and the target's real class is never inspected. For
        // example, mode 3 paired with a sheets element casts the entity to CTRst and the target to
        // CTSstImpl, and fails instead of being redirected to case 0.
        int mode2 = mode;
        // The index is unboxed once before the switch, so a null or non-Integer index throws
        // before any branch runs, and every branch receives the same primitive.
        int index2 = (int)index;

        switch (mode2) {
            // Modes 1 through 8 write the same arrays that SingleXmlCellArrayAccessor,
            // SortConditionArrayAccessor, SharedStringArrayAccessor, TableColumnArrayAccessor,
            // TablePartArrayAccessor, TableStyleElementArrayAccessor, TableStyleArrayAccessor and
            // FileRecoveryPrArrayAccessor read or insert into. Pairing one of those with this
            // setter on the same target covers read, insert and replace. Mode 0 has no such
            // accessor here.
            case 0:
                final CTSheet sheet = (CTSheet)entity;
                ((CTSheetsImpl)target).setSheetArray(index2, sheet);
                break;

            case 1:
                final CTSingleXmlCell singleXmlCell = (CTSingleXmlCell)entity;
                ((CTSingleXmlCellsImpl)target).setSingleXmlCellArray(index2, singleXmlCell);
                break;

            case 2:
                final CTSortCondition sortCondition = (CTSortCondition)entity;
                ((CTSortStateImpl)target).setSortConditionArray(index2, sortCondition);
                break;

            // Mode 3 targets the shared string table, whose si entries are CTRst values rather
            // than a type named after si.
            case 3:
                final CTRst rst = (CTRst)entity;
                ((CTSstImpl)target).setSiArray(index2, rst);
                break;

            case 4:
                final CTTableColumn tableColumn = (CTTableColumn)entity;
                ((CTTableColumnsImpl)target).setTableColumnArray(index2, tableColumn);
                break;

            case 5:
                final CTTablePart tablePart = (CTTablePart)entity;
                ((CTTablePartsImpl)target).setTablePartArray(index2, tablePart);
                break;

            // Mode 6 writes elements inside a single table style, while mode 7 writes whole styles
            // into the table styles collection. The target classes differ only by a plural, so
            // check which one is held.
            case 6:
                final CTTableStyleElement tableStyleElement = (CTTableStyleElement)entity;
                ((CTTableStyleImpl)target).setTableStyleElementArray(index2, tableStyleElement);
                break;

            case 7:
                final CTTableStyle tableStyle = (CTTableStyle)entity;
                ((CTTableStylesImpl)target).setTableStyleArray(index2, tableStyle);
                break;

            case 8:
                final CTFileRecoveryPr fileRecoveryPr = (CTFileRecoveryPr)entity;
                ((CTWorkbookImpl)target).setFileRecoveryPrArray(index2, fileRecoveryPr);
                break;

            // Modes 9 to 13 cover five collections from the x2012 main package: connects, masters,
            // pages, shapes and style sheets. Each takes its own value type.
            case 9:
                final ConnectType connect = (ConnectType)entity;
                ((ConnectsTypeImpl)target).setConnectArray(index2, connect);
                break;

            case 10:
                final MasterType master = (MasterType)entity;
                ((MastersTypeImpl)target).setMasterArray(index2, master);
                break;

            case 11:
                final PageType page = (PageType)entity;
                ((PagesTypeImpl)target).setPageArray(index2, page);
                break;

            // The shapes collection takes ShapeSheetType values, not a type named after shapes, so
            // a shape object of another type fails the cast.
            case 12:
                final ShapeSheetType shape = (ShapeSheetType)entity;
                ((ShapesTypeImpl)target).setShapeArray(index2, shape);
                break;

            case 13:
                final StyleSheetType styleSheet = (StyleSheetType)entity;
                ((StyleSheetsTypeImpl)target).setStyleSheetArray(index2, styleSheet);
                break;

            // Modes 14 to 28 cover word processing types. Several of them share a value type, so
            // the mode alone decides which parent array is written.
            case 14:
                final CTLvl lvl = (CTLvl)entity;
                ((CTAbstractNumImpl)target).setLvlArray(index2, lvl);
                break;

            case 15:
                final CTComment comment = (CTComment)entity;
                ((CTCommentsImpl)target).setCommentArray(index2, comment);
                break;

            // Modes 16 and 25 both take CTAttr values. Mode 16 writes them to a CTCustomXmlPrImpl
            // target and mode 25 to a CTSmartTagPrImpl target.
            case 16:
                final CTAttr attr = (CTAttr)entity;
                ((CTCustomXmlPrImpl)target).setAttrArray(index2, attr);
                break;

            // Modes 17 and 18 both take a CTFtnEdn. Only the mode, and the matching target class,
            // decides whether the endnote or the footnote array is overwritten.
            case 17:
                final CTFtnEdn ftnEdn = (CTFtnEdn)entity;
                ((CTEndnotesImpl)target).setEndnoteArray(index2, ftnEdn);
                break;

            case 18:
                final CTFtnEdn ftnEdn2 = (CTFtnEdn)entity;
                ((CTFootnotesImpl)target).setFootnoteArray(index2, ftnEdn2);
                break;

            case 19:
                final CTLsdException lsdException = (CTLsdException)entity;
                ((CTLatentStylesImpl)target).setLsdExceptionArray(index2, lsdException);
                break;

            // Mode 20 writes the lvlOverride array of a CTNumImpl with CTNumLvl values, unlike
            // mode 14, which writes CTLvl values into the lvl array of a CTAbstractNumImpl.
            case 20:
                final CTNumLvl lvl2 = (CTNumLvl)entity;
                ((CTNumImpl)target).setLvlOverrideArray(index2, lvl2);
                break;

            // Modes 21 and 22 share the CTSdtListItem value type and the setListItemArray call.
            // Mode 21 expects a CTSdtComboBoxImpl target and mode 22 a CTSdtDropDownListImpl
            // target.
            case 21:
                final CTSdtListItem sdtListItem = (CTSdtListItem)entity;
                ((CTSdtComboBoxImpl)target).setListItemArray(index2, sdtListItem);
                break;

            case 22:
                final CTSdtListItem sdtListItem2 = (CTSdtListItem)entity;
                ((CTSdtDropDownListImpl)target).setListItemArray(index2, sdtListItem2);
                break;

            case 23:
                final CTRPr rPr = (CTRPr)entity;
                ((CTSdtEndPrImpl)target).setRPrArray(index2, rPr);
                break;

            // Mode 24 writes the attachedSchema array of a settings element, each entry a
            // CTString.
            case 24:
                final CTString string = (CTString)entity;
                ((CTSettingsImpl)target).setAttachedSchemaArray(index2, string);
                break;

            case 25:
                final CTAttr attr2 = (CTAttr)entity;
                ((CTSmartTagPrImpl)target).setAttrArray(index2, attr2);
                break;

            case 26:
                final CTStyle style = (CTStyle)entity;
                ((CTStylesImpl)target).setStyleArray(index2, style);
                break;

            case 27:
                final CTTabStop tab = (CTTabStop)entity;
                ((CTTabsImpl)target).setTabArray(index2, tab);
                break;

            case 28:
                final CTTblGridCol gridCol = (CTTblGridCol)entity;
                ((CTTblGridBaseImpl)target).setGridColArray(index2, gridCol);
                break;

            // Every mode from 29 upward, and every negative mode, lands here. The target is
            // treated as a VML formulas element and the value as a CTF.
            default:
                final CTF f = (CTF)entity;
                ((CTFormulasImpl)target).setFArray(index2, f);
                break;
        }
    }

}
