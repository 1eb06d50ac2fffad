/*
 * Writes a colour transform element at a boxed index into one list of a wrapped CTScRgbColorImpl,
 * the list fixed by the selector, exposed as a BiConsumer. Each branch casts the element to the
 * schema type its list holds, so the selector and the element's type must agree.
 */
package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorChildSetter implements BiConsumer {

	public final int selector;
	public final CTScRgbColorImpl target;

	public ScRgbColorChildSetter(CTScRgbColorImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex, Object element) {
		// The index is unboxed first, so a null or non-Integer index fails before the element is
		// looked at.
		int idx = (Integer) boxedIndex;
		// Hue modulation and alpha modulation take CTPositivePercentage; alpha, shade and tint
		// take CTPositiveFixedPercentage; hue takes CTPositiveFixedAngle; and the complement takes
		// CTComplementTransform. The rest of 0 to 21 take CTPercentage, and any other value writes
		// an alpha offset as CTFixedPercentage. A mismatched element throws ClassCastException.
		// The numbering is separate from ScRgbColorChildAccessor: 0 sets red offset here but reads
		// green offset there.
		switch (selector) {
			case 0: target.setRedOffArray(idx, (CTPercentage) element); break;
			case 1: target.setHueModArray(idx, (CTPositivePercentage) element); break;
			case 2: target.setLumArray(idx, (CTPercentage) element); break;
			case 3: target.setSatArray(idx, (CTPercentage) element); break;
			case 4: target.setBlueOffArray(idx, (CTPercentage) element); break;
			case 5: target.setAlphaArray(idx, (CTPositiveFixedPercentage) element); break;
			case 6: target.setAlphaModArray(idx, (CTPositivePercentage) element); break;
			case 7: target.setGreenOffArray(idx, (CTPercentage) element); break;
			case 8: target.setGreenModArray(idx, (CTPercentage) element); break;
			case 9: target.setCompArray(idx, (CTComplementTransform) element); break;
			case 10: target.setLumOffArray(idx, (CTPercentage) element); break;
			case 11: target.setShadeArray(idx, (CTPositiveFixedPercentage) element); break;
			case 12: target.setSatModArray(idx, (CTPercentage) element); break;
			case 13: target.setBlueModArray(idx, (CTPercentage) element); break;
			case 14: target.setTintArray(idx, (CTPositiveFixedPercentage) element); break;
			case 15: target.setHueArray(idx, (CTPositiveFixedAngle) element); break;
			case 16: target.setBlueArray(idx, (CTPercentage) element); break;
			case 17: target.setSatOffArray(idx, (CTPercentage) element); break;
			case 18: target.setRedModArray(idx, (CTPercentage) element); break;
			case 19: target.setGreenArray(idx, (CTPercentage) element); break;
			case 20: target.setLumModArray(idx, (CTPercentage) element); break;
			case 21: target.setRedArray(idx, (CTPercentage) element); break;
			default: target.setAlphaOffArray(idx, (CTFixedPercentage) element);
		}
	}

}
