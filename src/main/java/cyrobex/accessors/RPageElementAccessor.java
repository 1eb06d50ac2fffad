/*
 * Reads or inserts in four CTRImpl lists chosen by kind. Kinds 0, 2, 4 and 6 return the element at
 * the position. Kinds 1, 3 and 5 insert a new element there and return it. Kind 7, like any other
 * unlisted value, inserts into the Object list.
 */
package cyrobex.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RPageElementAccessor implements Function {

	public final int kind;
	public final CTRImpl target;

	public RPageElementAccessor(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object apply(final Object index) {
		// @formatter:off
		switch (kind) {
		case 0: return target.getFootnoteReferenceArray((int)index);
		case 1: return target.insertNewFootnoteReference((int)index);
		case 2: return target.getPgNumArray((int)index);
		case 3: return target.insertNewPgNum((int)index);
		case 4: return target.getLastRenderedPageBreakArray((int)index);
		case 5: return target.insertNewLastRenderedPageBreak((int)index);
		case 6: return target.getObjectArray((int)index);
		default: return target.insertNewObject((int)index);
		}
		// @formatter:on
	}
}
