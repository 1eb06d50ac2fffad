/*
 * Returns, boxed as an Integer, the live count of one of four CTRImpl lists chosen by kind. Kind 3
 * and every value outside 0 to 2 count DelInstrText elements.
 */
package cyrobex.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RPageSizeSupplier implements Supplier {

	public final int kind;
	public final CTRImpl target;

	public RPageSizeSupplier(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object get() {
		// @formatter:off
		switch (kind) {
		case 0: return target.sizeOfPgNumArray();
		case 1: return target.sizeOfLastRenderedPageBreakArray();
		case 2: return target.sizeOfObjectArray();
		default: return target.sizeOfDelInstrTextArray();
		}
		// @formatter:on
	}
}
