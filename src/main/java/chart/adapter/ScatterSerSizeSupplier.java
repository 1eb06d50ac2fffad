package chart.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

/**
 * a supplier for the amount of DPT, trendline or error bar elements in this CTScatterSer
 */
public final class ScatterSerSizeSupplier implements Supplier {
    public final CTScatterSerImpl bean;
    /**
     * Same numbering as ScatterSerItemRemover: 0 data points, 1 error bars, otherwise trendlines.
     */
    public final int kind;

    public ScatterSerSizeSupplier(CTScatterSerImpl bean, int kind) {
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object get() {
        // The count is returned as a boxed Integer.
        return switch (kind) {
            case 0 -> bean.sizeOfDPtArray();
            case 1 -> bean.sizeOfErrBarsArray();
            default -> bean.sizeOfTrendlineArray();
        };
    }
}
