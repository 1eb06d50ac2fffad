/*
 * Removes the element at a position from one of four CTRImpl lists chosen by kind, and later
 * elements move down one place. Kind 3 and every unlisted value remove from the Object list.
 */
package cyrobex.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RPageRemover implements Consumer {

	public final int kind;
	public final CTRImpl target;

	public RPageRemover(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The index is unboxed to int, so null or non-Integer input throws first.
	 */
	@Override
	public final void accept(final Object index) {
		// @formatter:off
		switch (kind) {
		case 0: target.removePgNum((int)index); break;
		case 1: target.removeDelInstrText((int)index); break;
		case 2: target.removeLastRenderedPageBreak((int)index); break;
		default: target.removeObject((int)index); break;
		}
		// @formatter:on
	}
}
