/*
 * Removes the element at a boxed index from one fill list of a wrapped
 * CTBackgroundFillStyleListImpl, the list fixed by the selector.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListRemover implements Consumer {

	public final int selector;
	public final CTBackgroundFillStyleListImpl target;

	public BackgroundFillStyleListRemover(CTBackgroundFillStyleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex) {
		int idx = (Integer) boxedIndex;
		// The numbering differs from BackgroundFillStyleListGetter: here 0 removes from the
		// no-fill list, and any unlisted value removes a group fill.
		switch (selector) {
			case 0: target.removeNoFill(idx); break;
			case 1: target.removeGradFill(idx); break;
			case 2: target.removePattFill(idx); break;
			case 3: target.removeSolidFill(idx); break;
			case 4: target.removeBlipFill(idx); break;
			default: target.removeGrpFill(idx);
		}
	}

}
