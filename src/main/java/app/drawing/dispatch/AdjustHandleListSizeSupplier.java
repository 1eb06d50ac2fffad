/*
 * Reports, boxed as an Integer, how many polar adjust handles (selector 0) or XY adjust handles
 * (any other selector) a wrapped CTAdjustHandleListImpl holds.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleListSizeSupplier implements Supplier {

	public final int selector;
	public final CTAdjustHandleListImpl target;

	public AdjustHandleListSizeSupplier(CTAdjustHandleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (selector) {
			case 0: return target.sizeOfAhPolarArray();
			default: return target.sizeOfAhXYArray();
		}
	}

}
