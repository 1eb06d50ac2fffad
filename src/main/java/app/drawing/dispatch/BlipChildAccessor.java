/*
 * Turns a boxed index into a child effect of a wrapped CTBlipImpl. The selector chooses the effect
 * kind and whether the element already at that index is read or a new one is inserted there, so
 * one Function handles both lookups and insertions.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipChildAccessor implements Function {

	public final int selector;
	public final CTBlipImpl target;

	public BlipChildAccessor(CTBlipImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object apply(Object boxedIndex) {
		// A null argument throws NullPointerException on unboxing, and a non-Integer throws
		// ClassCastException.
		int index = (Integer) boxedIndex;
		// Selectors 0, 1, 3, 5, 7, 10, 12, 14, 16, 18, 20, 22, 23, 25, 27 and any unlisted value
		// read; every other listed number inserts. A read and its insert need not be neighbours: 0
		// reads a colour replacement and 9 inserts one, and the default reads a duotone.
		switch (selector) {
			case 0: return target.getClrReplArray(index);
			case 1: return target.getBiLevelArray(index);
			case 2: return target.insertNewBiLevel(index);
			case 3: return target.getHslArray(index);
			case 4: return target.insertNewHsl(index);
			case 5: return target.getGraysclArray(index);
			case 6: return target.insertNewGrayscl(index);
			case 7: return target.getLumArray(index);
			case 8: return target.insertNewLum(index);
			case 9: return target.insertNewClrRepl(index);
			case 10: return target.getAlphaBiLevelArray(index);
			case 11: return target.insertNewAlphaBiLevel(index);
			case 12: return target.getAlphaInvArray(index);
			case 13: return target.insertNewAlphaInv(index);
			case 14: return target.getAlphaFloorArray(index);
			case 15: return target.insertNewAlphaFloor(index);
			case 16: return target.getAlphaReplArray(index);
			case 17: return target.insertNewAlphaRepl(index);
			case 18: return target.getAlphaModArray(index);
			case 19: return target.insertNewAlphaMod(index);
			case 20: return target.getAlphaCeilingArray(index);
			case 21: return target.insertNewAlphaCeiling(index);
			case 22: return target.getAlphaModFixArray(index);
			case 23: return target.getFillOverlayArray(index);
			case 24: return target.insertNewFillOverlay(index);
			case 25: return target.getClrChangeArray(index);
			case 26: return target.insertNewClrChange(index);
			case 27: return target.getTintArray(index);
			case 28: return target.insertNewTint(index);
			default: return target.getDuotoneArray(index);
		}
	}

}
