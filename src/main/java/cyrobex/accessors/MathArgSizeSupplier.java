/*
 * Reports how many elements one child list of a CTOMathArgImpl holds, with the list chosen by
 * kind. The count is boxed as an Integer behind the raw Supplier, so callers cast it before using
 * it as a bound for positions on the same target. For example, kind 1 on a target with three D
 * children returns 3, which makes 0 to 2 the readable positions.
 */
package cyrobex.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgSizeSupplier implements Supplier {

	public final int kind;
	public final CTOMathArgImpl target;

	public MathArgSizeSupplier(final CTOMathArgImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Nothing is cached. Each call asks the target again, so adding or removing children between
	 * calls changes the next result.
	 */
	@Override
	public final Object get() {
		// @formatter:off
		switch (kind) {
		case 0: return target.sizeOfCustomXmlMoveFromRangeEndArray();
		case 1: return target.sizeOfDArray();
		case 2: return target.sizeOfOMathParaArray();
		case 3: return target.sizeOfBookmarkStartArray();
		case 4: return target.sizeOfFuncArray();
		case 5: return target.sizeOfMoveFromRangeStartArray();
		case 6: return target.sizeOfRadArray();
		case 7: return target.sizeOfMoveFromRangeEndArray();
		case 8: return target.sizeOfNaryArray();
		case 9: return target.sizeOfDelArray();
		case 10: return target.sizeOfFArray();
		case 11: return target.sizeOfBookmarkEndArray();
		case 12: return target.sizeOfMoveToRangeStartArray();
		case 13: return target.sizeOfAccArray();
		case 14: return target.sizeOfCustomXmlInsRangeEndArray();
		case 15: return target.sizeOfCustomXmlMoveToRangeEndArray();
		case 16: return target.sizeOfHyperlinkArray();
		case 17: return target.sizeOfGroupChrArray();
		case 18: return target.sizeOfMoveToRangeEndArray();
		case 19: return target.sizeOfCustomXmlDelRangeStartArray();
		case 20: return target.sizeOfBarArray();
		case 21: return target.sizeOfCommentRangeStartArray();
		case 22: return target.sizeOfCustomXmlMoveToRangeStartArray();
		case 23: return target.sizeOfCustomXmlDelRangeEndArray();
		case 24: return target.sizeOfSdtArray();
		case 25: return target.sizeOfSPreArray();
		case 26: return target.sizeOfInsArray();
		case 27: return target.sizeOfMoveFromArray();
		case 28: return target.sizeOfFldSimpleArray();
		// Kind 29 and any value outside 0 to 28 count this list.
		default: return target.sizeOfSmartTagArray();
		}
		// @formatter:on
	}
}
