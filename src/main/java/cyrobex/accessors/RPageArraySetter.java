/*
 * Sets the element at a position in one of four CTRImpl lists chosen by kind, casting the value to
 * that list's element type. Kind 3 and every unlisted kind reach the Object list through the
 * default branch.
 */
package cyrobex.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;

public final class RPageArraySetter implements BiConsumer {

	public final int kind;
	public final CTRImpl target;

	public RPageArraySetter(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * A wrong-typed value throws ClassCastException, and a null or non-Integer index throws on
	 * unboxing, before the target is changed.
	 */
	@Override
	public final void accept(final Object index, final Object value) {
		// @formatter:off
		switch (kind) {
		case 0: target.setFootnoteReferenceArray((int)index, (CTFtnEdnRef)value); break;
		case 1: target.setPgNumArray((int)index, (CTEmpty)value); break;
		case 2: target.setLastRenderedPageBreakArray((int)index, (CTEmpty)value); break;
		default: target.setObjectArray((int)index, (CTObject)value); break;
		}
		// @formatter:on
	}
}
