/*
 * Reports how many series (kind 0) or axis ids (any other kind) the wrapped scatter chart holds,
 * autoboxed as an Integer.
 */
package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

/**
 * A generalized supplier of size values of a given kind from a CTScatterChartImpl
 */
public final class ScatterChartSizeSupplier implements Supplier {
    /**
     * Numbered like ScatterChartRemover and ScatterChartSetter, and in the reverse order to the
     * radar and 3D bar size suppliers.
     */
    public final int kind;
    public final CTScatterChartImpl target;

    public ScatterChartSizeSupplier(CTScatterChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return target.sizeOfSerArray();
            default:
                return target.sizeOfAxIdArray();
        }
    }
}
