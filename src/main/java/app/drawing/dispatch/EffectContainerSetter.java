/*
 * Writes an element at a boxed index into one list of a wrapped CTEffectContainerImpl (container,
 * duotone, fixed alpha modulation or outer shadow), the list fixed by the selector, behind the
 * BiConsumer interface.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOuterShadowEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerSetter implements BiConsumer {

	public final int selector;
	public final CTEffectContainerImpl target;

	public EffectContainerSetter(CTEffectContainerImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex, Object element) {
		int idx = (Integer) boxedIndex;
		// Only 0 to 2 are listed, so any other value, negative included, writes an outer shadow;
		// an element of the wrong type fails on the cast before the write.
		switch (selector) {
			case 0: target.setContArray(idx, (CTEffectContainer) element); break;
			case 1: target.setDuotoneArray(idx, (CTDuotoneEffect) element); break;
			case 2: target.setAlphaModFixArray(idx, (CTAlphaModulateFixedEffect) element); break;
			default: target.setOuterShdwArray(idx, (CTOuterShadowEffect) element);
		}
	}

}
