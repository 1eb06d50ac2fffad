/*
 * Resolves a boxed index to a colour transform child of a wrapped CTScRgbColorImpl. The selector
 * fixes both the transform kind and whether the element at that index is read or a new one is
 * inserted there, all behind the Function interface.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ScRgbColorChildAccessor implements Function {

	public final int selector;
	public final CTScRgbColorImpl target;

	public ScRgbColorChildAccessor(CTScRgbColorImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object apply(Object boxedIndex) {
		// A null argument throws NullPointerException on unboxing, and any other non-Integer type
		// throws ClassCastException.
		int index = (Integer) boxedIndex;
		// The read and insert for one kind are not always neighbours: green offset is read with 0
		// but inserted with 25, and saturation is read with 5 but inserted with 14. Any unlisted
		// value inserts a shade.
		switch (selector) {
			case 0: return target.getGreenOffArray(index);
			case 1: return target.getRedOffArray(index);
			case 2: return target.insertNewRedOff(index);
			case 3: return target.getInvArray(index);
			case 4: return target.insertNewInv(index);
			case 5: return target.getSatArray(index);
			case 6: return target.getHueModArray(index);
			case 7: return target.insertNewHueMod(index);
			case 8: return target.getLumArray(index);
			case 9: return target.insertNewLum(index);
			case 10: return target.getBlueOffArray(index);
			case 11: return target.insertNewBlueOff(index);
			case 12: return target.getAlphaArray(index);
			case 13: return target.insertNewAlpha(index);
			case 14: return target.insertNewSat(index);
			case 15: return target.getAlphaModArray(index);
			case 16: return target.insertNewAlphaMod(index);
			case 17: return target.getHueOffArray(index);
			case 18: return target.insertNewHueOff(index);
			case 19: return target.getInvGammaArray(index);
			case 20: return target.insertNewInvGamma(index);
			case 21: return target.getGreenModArray(index);
			case 22: return target.insertNewGreenMod(index);
			case 23: return target.getCompArray(index);
			case 24: return target.insertNewComp(index);
			case 25: return target.insertNewGreenOff(index);
			case 26: return target.getLumOffArray(index);
			case 27: return target.insertNewLumOff(index);
			case 28: return target.getShadeArray(index);
			default: return target.insertNewShade(index);
		}
	}

}
