/*
 * Writes a fill element at a boxed index into one of the six fill lists of a wrapped
 * CTBackgroundFillStyleListImpl, the list fixed by the selector, and is used as a plain
 * BiConsumer.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListSetter implements BiConsumer {

	public final int selector;
	public final CTBackgroundFillStyleListImpl target;

	public BackgroundFillStyleListSetter(CTBackgroundFillStyleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex, Object element) {
		// A null index throws NullPointerException on unboxing, and a non-Integer index throws
		// ClassCastException.
		int idx = (Integer) boxedIndex;
		// The element is cast to the chosen list's property type, so a solid fill passed with
		// selector 0 throws ClassCastException before anything is written. Blip is 2 and pattern
		// is 3 here, unlike the size supplier, and any unlisted value writes a group fill.
		switch (selector) {
			case 0: target.setNoFillArray(idx, (CTNoFillProperties) element); break;
			case 1: target.setGradFillArray(idx, (CTGradientFillProperties) element); break;
			case 2: target.setBlipFillArray(idx, (CTBlipFillProperties) element); break;
			case 3: target.setPattFillArray(idx, (CTPatternFillProperties) element); break;
			case 4: target.setSolidFillArray(idx, (CTSolidColorFillProperties) element); break;
			default: target.setGrpFillArray(idx, (CTGroupFillProperties) element);
		}
	}

}
