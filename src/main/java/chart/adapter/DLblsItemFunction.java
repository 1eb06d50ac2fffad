/*
 * Maps an index to a data label of a label collection: kind 0 reads the label there and any other
 * kind inserts a new one at that position.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;

/**
 * retrieves or inserts the DLbl at the given index of given CTDLbls
 */
public final class DLblsItemFunction implements Function {
    public final CTDLblsImpl bean;
    public final int kind;

    public DLblsItemFunction(CTDLblsImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        // A null index throws NullPointerException when it is unboxed.
        int intValue = (Integer) index;
        return switch (kind) {
            case 0 -> bean.getDLblArray(intValue);
            default -> bean.insertNewDLbl(intValue);
        };
    }
}
