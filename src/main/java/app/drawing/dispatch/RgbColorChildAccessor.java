/*
 * Gives access by boxed index to the colour transform children of a wrapped CTSRgbColorImpl. The
 * selector fixes both the transform kind and whether the call reads the existing element at that
 * index or inserts a new one there.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class RgbColorChildAccessor implements Function {

	public final int selector;
	public final CTSRgbColorImpl target;

	public RgbColorChildAccessor(CTSRgbColorImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object apply(Object boxedIndex) {
		int idx = (Integer) boxedIndex;
		// Most kinds pair a read with the next number as its insert, for example 0 reads a hue
		// offset and 1 inserts one. The complement is split (8 reads, 17 inserts), and any
		// unlisted value, negative ones included, inserts a red offset.
		switch (selector) {
			case 0: return target.getHueOffArray(idx);
			case 1: return target.insertNewHueOff(idx);
			case 2: return target.getGreenModArray(idx);
			case 3: return target.insertNewGreenMod(idx);
			case 4: return target.getSatArray(idx);
			case 5: return target.insertNewSat(idx);
			case 6: return target.getLumArray(idx);
			case 7: return target.insertNewLum(idx);
			case 8: return target.getCompArray(idx);
			case 9: return target.getHueArray(idx);
			case 10: return target.insertNewHue(idx);
			case 11: return target.getAlphaArray(idx);
			case 12: return target.insertNewAlpha(idx);
			case 13: return target.getTintArray(idx);
			case 14: return target.insertNewTint(idx);
			case 15: return target.getAlphaOffArray(idx);
			case 16: return target.insertNewAlphaOff(idx);
			case 17: return target.insertNewComp(idx);
			case 18: return target.getShadeArray(idx);
			case 19: return target.insertNewShade(idx);
			case 20: return target.getRedModArray(idx);
			case 21: return target.insertNewRedMod(idx);
			case 22: return target.getSatOffArray(idx);
			case 23: return target.insertNewSatOff(idx);
			case 24: return target.getRedOffArray(idx);
			default: return target.insertNewRedOff(idx);
		}
	}

}
