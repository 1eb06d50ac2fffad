/*
 * Removes the element at a boxed index from one colour transform list of a wrapped
 * CTSRgbColorImpl, the list fixed by the selector, behind the Consumer interface.
 */
package app.drawing.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class RgbColorRemover implements Consumer {

	public final int selector;
	public final CTSRgbColorImpl target;

	public RgbColorRemover(CTSRgbColorImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public void accept(Object boxedIndex) {
		// A null argument fails on unboxing before any list is touched.
		int idx = (Integer) boxedIndex;
		// The numbers belong to this class only. Here 14 removes an inverse, while
		// RgbColorSizeSupplier uses 14 for hue offset and 16 for inverse, so the same selector can
		// address different lists in the two classes. Any value above 26 or below 0 removes a red
		// offset.
		switch (selector) {
			case 0: target.removeHueMod(idx); break;
			case 1: target.removeBlueOff(idx); break;
			case 2: target.removeGamma(idx); break;
			case 3: target.removeGreenOff(idx); break;
			case 4: target.removeLumOff(idx); break;
			case 5: target.removeBlue(idx); break;
			case 6: target.removeSatMod(idx); break;
			case 7: target.removeGray(idx); break;
			case 8: target.removeRed(idx); break;
			case 9: target.removeGreen(idx); break;
			case 10: target.removeLumMod(idx); break;
			case 11: target.removeInvGamma(idx); break;
			case 12: target.removeAlphaMod(idx); break;
			case 13: target.removeBlueMod(idx); break;
			case 14: target.removeInv(idx); break;
			case 15: target.removeHueOff(idx); break;
			case 16: target.removeGreenMod(idx); break;
			case 17: target.removeSat(idx); break;
			case 18: target.removeLum(idx); break;
			case 19: target.removeHue(idx); break;
			case 20: target.removeAlpha(idx); break;
			case 21: target.removeTint(idx); break;
			case 22: target.removeAlphaOff(idx); break;
			case 23: target.removeShade(idx); break;
			case 24: target.removeRedMod(idx); break;
			case 25: target.removeComp(idx); break;
			case 26: target.removeSatOff(idx); break;
			default: target.removeRedOff(idx);
		}
	}

}
