package org.apache.poi.hssf.record.pivottable;

import java.util.function.Supplier;

/**
 * Supplier that reads one ViewDefinitionRecord value through its getGenericProperties(); index picks
 * which one.
 */
public final class ViewDefinitionRecordSupplier implements Supplier {

    public final int index;

    public final ViewDefinitionRecord record;

    public ViewDefinitionRecordSupplier(final ViewDefinitionRecord record, final int index) {
        this.index = index;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Index i is property i of getGenericProperties();
        // any other index, negative included, returns dataField. Changing or inserting a case shifts what
        // callers using a given index receive, so the numbering must stay fixed.
        return switch (this.index) {
            case 0 -> record.getGenericProperties().get("rwFirst").get();
            case 1 -> record.getGenericProperties().get("rwLast").get();
            case 2 -> record.getGenericProperties().get("colFirst").get();
            case 3 -> record.getGenericProperties().get("colLast").get();
            case 4 -> record.getGenericProperties().get("rwFirstHead").get();
            case 5 -> record.getGenericProperties().get("rwFirstData").get();
            case 6 -> record.getGenericProperties().get("colFirstData").get();
            case 7 -> record.getGenericProperties().get("iCache").get();
            case 8 -> record.getGenericProperties().get("reserved").get();
            case 9 -> record.getGenericProperties().get("sxaxis4Data").get();
            case 10 -> record.getGenericProperties().get("ipos4Data").get();
            case 11 -> record.getGenericProperties().get("cDim").get();
            case 12 -> record.getGenericProperties().get("cDimRw").get();
            case 13 -> record.getGenericProperties().get("cDimCol").get();
            case 14 -> record.getGenericProperties().get("cDimPg").get();
            case 15 -> record.getGenericProperties().get("cDimData").get();
            case 16 -> record.getGenericProperties().get("cRw").get();
            case 17 -> record.getGenericProperties().get("cCol").get();
            case 18 -> record.getGenericProperties().get("grbit").get();
            case 19 -> record.getGenericProperties().get("itblAutoFmt").get();
            case 20 -> record.getGenericProperties().get("name").get();
            default -> record.getGenericProperties().get("dataField").get();
        };
    }
}
