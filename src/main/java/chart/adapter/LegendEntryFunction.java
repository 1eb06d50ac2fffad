/*
 * Maps an index to a legend entry of a legend: kind 0 reads the existing entry and any other kind
 * inserts a new one at that index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;

/**
 * retrieves or inserts legendentry of given CTLegend
 */
public final class LegendEntryFunction implements Function {
    public final CTLegendImpl bean;
    public final int kind;

    public LegendEntryFunction(CTLegendImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        // A non-Integer index throws ClassCastException, and null throws NullPointerException.
        int intValue = (Integer) index;
        return switch (kind) {
            case 0 -> bean.getLegendEntryArray(intValue);
            default -> bean.insertNewLegendEntry(intValue);
        };
    }
}
