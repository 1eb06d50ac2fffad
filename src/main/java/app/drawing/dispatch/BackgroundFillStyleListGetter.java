/*
 * Maps a boxed index to a fill element of a wrapped CTBackgroundFillStyleListImpl, where the
 * selector decides the fill kind and whether the element at that index is read or a new one is
 * inserted there.
 */
package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListGetter implements Function {

	public final int selector;
	public final CTBackgroundFillStyleListImpl target;

	public BackgroundFillStyleListGetter(CTBackgroundFillStyleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object apply(Object boxedIndex) {
		int idx = (Integer) boxedIndex;
		// Selectors 2, 4, 6, 8, 9 and the default (any unlisted value) insert; 0, 1, 3, 5, 7 and
		// 10 read. A selector off by one can therefore add an element instead of fetching one.
		switch (selector) {
			case 0: return target.getBlipFillArray(idx);
			case 1: return target.getNoFillArray(idx);
			case 2: return target.insertNewNoFill(idx);
			case 3: return target.getGradFillArray(idx);
			case 4: return target.insertNewGradFill(idx);
			case 5: return target.getPattFillArray(idx);
			case 6: return target.insertNewPattFill(idx);
			case 7: return target.getSolidFillArray(idx);
			case 8: return target.insertNewSolidFill(idx);
			case 9: return target.insertNewBlipFill(idx);
			case 10: return target.getGrpFillArray(idx);
			default: return target.insertNewGrpFill(idx);
		}
	}

}
