/*
 * Returns, boxed as an Integer, how many elements one fill list of a wrapped
 * CTBackgroundFillStyleListImpl holds, the list fixed by the selector. The numbering matches
 * BackgroundFillStyleListRemover: 0 counts no fills and any unlisted value counts group fills.
 */
package app.drawing.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

public final class BackgroundFillStyleListSizeSupplier implements Supplier {

	public final int selector;
	public final CTBackgroundFillStyleListImpl target;

	public BackgroundFillStyleListSizeSupplier(CTBackgroundFillStyleListImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public Object get() {
		switch (selector) {
			case 0: return target.sizeOfNoFillArray();
			case 1: return target.sizeOfGradFillArray();
			case 2: return target.sizeOfPattFillArray();
			case 3: return target.sizeOfSolidFillArray();
			case 4: return target.sizeOfBlipFillArray();
			default: return target.sizeOfGrpFillArray();
		}
	}

}
