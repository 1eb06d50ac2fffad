/*
 * Maps an index to an extension of an extension list: kind 0 reads the existing entry and any
 * other kind inserts a new one at that index.
 */
package chart.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;

/**
 * retrieves or inserts Ext of given CTExtensionList
 */
public final class ExtensionListFunction implements Function {
    public final CTExtensionListImpl bean;
    public final int kind;

    public ExtensionListFunction(CTExtensionListImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object apply(Object index) {
        // The index must be a non-null Integer, or the cast or the unboxing throws.
        int intValue = (Integer) index;
        return switch (kind) {
            case 0 -> bean.getExtArray(intValue);
            default -> bean.insertNewExt(intValue);
        };
    }
}
