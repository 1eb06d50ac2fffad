/*
 * Adapts the indexed "replace element i" setters of many XMLBeans-generated element classes to a
 * single BiConsumer of (index, value). The constructor fixes a target object and a mode. Each
 * accept call uses the mode to pick one concrete implementation class, casts the target and value
 * to it, unboxes the index and calls that class's own setXxxArray(int, element). Because target
 * and value are checked only when accept runs, a mode that does not match the target's class is
 * accepted at construction and fails later with ClassCastException.
 */
package app.elrelia;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

/**
 * Converts ith-element-of-dynamic-array-set-operation to binary functional lambda.
 */
public final class ArrayElementSetter implements BiConsumer {

    /**
     * Selects the switch branch in accept. Values 0 to 28 each name one target class and element
     * type. Every other value, including negatives, takes the default branch for custom
     * properties.
     */
    public final int mode;
    /**
     * Held as the common XmlComplexContentImpl supertype so that one field can serve every mode.
     * Its real class must be the one the mode's branch casts to, for example CTTableRowImpl for
     * mode 25.
     */
    public final XmlComplexContentImpl target;

    /**
     * No check ties target to mode here, so a mismatched pair only fails on the first accept.
     */
    public ArrayElementSetter(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The index must be an Integer, since each branch casts it and auto-unboxes it to int. A null
     * index therefore throws NullPointerException, and a Long or String throws ClassCastException.
     */
    @Override
    public final void accept(Object i, Object value) {
        // Several modes share an element type, so the value's type alone cannot identify the
        // branch. CTDPt serves modes 3, 7, 11 and 12, and CTPieSer serves modes 5, 9 and 10.
        switch (this.mode) {
            // Example: mode 0 with a DownloadedSchemasImpl target and accept(1, entry) replaces
            // the entry at position 1 through setEntryArray(1, entry).
            case 0: {
                // The value is cast into a local before the target is cast. A value of the wrong
                // type therefore fails here, before the target's class is examined.
                DownloadedSchemaEntry e = (DownloadedSchemaEntry) value;
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) this.target).setEntryArray((Integer) i, e);
                // Each branch ends with break. Without it, control would fall into the next case
                // and repeat the call with casts that would fail.
                break;
            }
            // Mode 1 writes a field element of a key-type schema component at the given index.
            case 1: {
                FieldDocument.Field f = (FieldDocument.Field) value;
                ((KeybaseImpl) this.target).setFieldArray((Integer) i, f);
                break;
            }
            case 2: {
                LocalSimpleType ls = (LocalSimpleType) value;
                ((UnionDocumentImpl.UnionImpl) this.target).setSimpleTypeArray((Integer) i, ls);
                break;
            }
            // Example: mode 3 with a CTBarSerImpl target and accept(2, p) calls setDPtArray(2, p),
            // replacing the third data-point override of that bar series.
            case 3: {
                CTDPt p = (CTDPt) value;
                ((CTBarSerImpl) this.target).setDPtArray((Integer) i, p);
                break;
            }
            case 4: {
                CTUnsignedInt u = (CTUnsignedInt) value;
                ((CTCustSplitImpl) this.target).setSecondPiePtArray((Integer) i, u);
                break;
            }
            // Modes 5, 9 and 10 all store a CTPieSer through setSerArray. Only the target class
            // differs: doughnut, 3D pie or flat pie chart.
            case 5: {
                CTPieSer p = (CTPieSer) value;
                ((CTDoughnutChartImpl) this.target).setSerArray((Integer) i, p);
                break;
            }
            case 6: {
                CTLegendEntry p = (CTLegendEntry) value;
                ((CTLegendImpl) this.target).setLegendEntryArray((Integer) i, p);
                break;
            }
            case 7: {
                CTDPt p = (CTDPt) value;
                ((CTLineSerImpl) this.target).setDPtArray((Integer) i, p);
                break;
            }
            // Modes 8 and 13 both call setPtArray but take different element types. Mode 8 stores
            // numeric points (CTNumVal) and mode 13 stores string points (CTStrVal).
            case 8: {
                CTNumVal p = (CTNumVal) value;
                ((CTNumDataImpl) this.target).setPtArray((Integer) i, p);
                break;
            }
            case 9: {
                CTPieSer p = (CTPieSer) value;
                ((CTPie3DChartImpl) this.target).setSerArray((Integer) i, p);
                break;
            }
            case 10: {
                CTPieSer p = (CTPieSer) value;
                ((CTPieChartImpl) this.target).setSerArray((Integer) i, p);
                break;
            }
            // Modes 11 and 12 repeat the CTDPt setter of modes 3 and 7 on pie and radar series
            // targets.
            case 11: {
                CTDPt p = (CTDPt) value;
                ((CTPieSerImpl) this.target).setDPtArray((Integer) i, p);
                break;
            }
            case 12: {
                CTDPt p = (CTDPt) value;
                ((CTRadarSerImpl) this.target).setDPtArray((Integer) i, p);
                break;
            }
            case 13: {
                CTStrVal p = (CTStrVal) value;
                ((CTStrDataImpl) this.target).setPtArray((Integer) i, p);
                break;
            }
            // Modes 14 to 28 target list-style containers from the drawing main schema. Each casts
            // to its own list implementation and element type.
            case 14: {
                CTConnectionSite c = (CTConnectionSite) value;
                ((CTConnectionSiteListImpl) this.target).setCxnArray((Integer) i, c);
                break;
            }
            case 15: {
                CTDashStop d = (CTDashStop) value;
                ((CTDashStopListImpl) this.target).setDsArray((Integer) i, d);
                break;
            }
            case 16: {
                CTEffectStyleItem c = (CTEffectStyleItem) value;
                ((CTEffectStyleListImpl) this.target).setEffectStyleArray((Integer) i, c);
                break;
            }
            case 17: {
                CTGeomGuide g = (CTGeomGuide) value;
                ((CTGeomGuideListImpl) this.target).setGdArray((Integer) i, g);
                break;
            }
            case 18: {
                CTGradientStop g = (CTGradientStop) value;
                ((CTGradientStopListImpl) this.target).setGsArray((Integer) i, g);
                break;
            }
            case 19: {
                CTLineProperties l = (CTLineProperties) value;
                ((CTLineStyleListImpl) this.target).setLnArray((Integer) i, l);
                break;
            }
            case 20: {
                CTOfficeArtExtension c = (CTOfficeArtExtension) value;
                ((CTOfficeArtExtensionListImpl) this.target).setExtArray((Integer) i, c);
                break;
            }
            // Mode 21 also calls a method named setPtArray, but on a cubic Bezier path segment
            // whose elements are CTAdjPoint2D. It is unrelated to the chart point setters of modes
            // 8 and 13.
            case 21: {
                CTAdjPoint2D c = (CTAdjPoint2D) value;
                ((CTPath2DCubicBezierToImpl) this.target).setPtArray((Integer) i, c);
                break;
            }
            case 22: {
                CTPath2D c = (CTPath2D) value;
                ((CTPath2DListImpl) this.target).setPathArray((Integer) i, c);
                break;
            }
            case 23: {
                CTTableCol c = (CTTableCol) value;
                ((CTTableGridImpl) this.target).setGridColArray((Integer) i, c);
                break;
            }
            // Modes 23 to 25 each address a different level of a table: grid columns, then rows,
            // then cells within one row. The target must be the matching level.
            case 24: {
                CTTableRow c = (CTTableRow) value;
                ((CTTableImpl) this.target).setTrArray((Integer) i, c);
                break;
            }
            case 25: {
                CTTableCell c = (CTTableCell) value;
                ((CTTableRowImpl) this.target).setTcArray((Integer) i, c);
                break;
            }
            case 26: {
                CTTableStyle c = (CTTableStyle) value;
                ((CTTableStyleListImpl) this.target).setTblStyleArray((Integer) i, c);
                break;
            }
            case 27: {
                CTTextParagraph c = (CTTextParagraph) value;
                ((CTTextBodyImpl) this.target).setPArray((Integer) i, c);
                break;
            }
            case 28: {
                CTTextTabStop c = (CTTextTabStop) value;
                ((CTTextTabStopListImpl) this.target).setTabArray((Integer) i, c);
                break;
            }
            // Catches every mode outside 0 to 28, so an unintended mode such as 29 or -1 is still
            // treated as a custom-properties write. It then fails with ClassCastException only if
            // the target is not a CTPropertiesImpl.
            default: {
                // The value must be a CTProperty, which becomes the custom property stored at
                // index i.
                CTProperty c = (CTProperty) value;
                ((CTPropertiesImpl) this.target).setPropertyArray((Integer) i, c);
                // This break is not needed as the last branch, but it keeps the branch safe if
                // another case is later added after it.
                break;
            }
        }
    }
}
