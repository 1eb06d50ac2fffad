/*
 * Reports, as a boxed Integer, how many elements one colour transform list of a wrapped
 * CTSRgbColorImpl holds, the list fixed by the selector, through a Supplier that takes no index.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class RgbColorSizeSupplier implements Supplier {

	public final int selector;
	public final CTSRgbColorImpl target;

	public RgbColorSizeSupplier(CTSRgbColorImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object get() {
		// Twenty-eight lists are covered: 0 to 26 are listed and the default counts complements,
		// so a selector outside that range, negative included, returns the complement count rather
		// than failing. Numbers 14 to 16 and 25 onward differ from RgbColorRemover: for example,
		// 25 counts saturation offsets here but removes a complement there.
		switch (selector) {
			case 0: return target.sizeOfHueModArray();
			case 1: return target.sizeOfBlueOffArray();
			case 2: return target.sizeOfGammaArray();
			case 3: return target.sizeOfGreenOffArray();
			case 4: return target.sizeOfLumOffArray();
			case 5: return target.sizeOfBlueArray();
			case 6: return target.sizeOfSatModArray();
			case 7: return target.sizeOfGrayArray();
			case 8: return target.sizeOfRedArray();
			case 9: return target.sizeOfGreenArray();
			case 10: return target.sizeOfLumModArray();
			case 11: return target.sizeOfInvGammaArray();
			case 12: return target.sizeOfAlphaModArray();
			case 13: return target.sizeOfBlueModArray();
			case 14: return target.sizeOfHueOffArray();
			case 15: return target.sizeOfGreenModArray();
			case 16: return target.sizeOfInvArray();
			case 17: return target.sizeOfSatArray();
			case 18: return target.sizeOfLumArray();
			case 19: return target.sizeOfHueArray();
			case 20: return target.sizeOfAlphaArray();
			case 21: return target.sizeOfTintArray();
			case 22: return target.sizeOfAlphaOffArray();
			case 23: return target.sizeOfShadeArray();
			case 24: return target.sizeOfRedModArray();
			case 25: return target.sizeOfSatOffArray();
			case 26: return target.sizeOfRedOffArray();
			default: return target.sizeOfCompArray();
		}
	}

}
