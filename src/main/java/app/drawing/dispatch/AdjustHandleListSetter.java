/*
 * Replaces the adjust handle at a boxed index in a wrapped CTAdjustHandleListImpl, writing to the
 * polar or XY list as the selector chose.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleListSetter implements BiConsumer {

	public final int selector;
	public final CTAdjustHandleListImpl target;

	public AdjustHandleListSetter(CTAdjustHandleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex, Object element) {
		int idx = (Integer) boxedIndex;
		// Selector 0 writes the polar list and any other value writes the XY list, negative
		// numbers included; an element of the wrong handle type throws ClassCastException on the
		// cast.
		switch (selector) {
			case 0: target.setAhPolarArray(idx, (CTPolarAdjustHandle) element); break;
			default: target.setAhXYArray(idx, (CTXYAdjustHandle) element);
		}
	}

}
