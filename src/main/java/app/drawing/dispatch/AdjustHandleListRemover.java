/*
 * Removes one adjust handle at a boxed index from a wrapped CTAdjustHandleListImpl, taking it from
 * the polar list when the selector is 0 and from the XY list for any other selector.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;

public final class AdjustHandleListRemover implements Consumer {

	public final int selector;
	public final CTAdjustHandleListImpl target;

	public AdjustHandleListRemover(CTAdjustHandleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex) {
		int idx = (Integer) boxedIndex;
		switch (selector) {
			case 0: target.removeAhPolar(idx); break;
			default: target.removeAhXY(idx);
		}
	}

}
