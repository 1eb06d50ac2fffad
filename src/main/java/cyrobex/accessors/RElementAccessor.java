/*
 * Gives position-based access to one child list of a CTRImpl run, with the list and the operation
 * fixed by kind. Read kinds return the element already at the position. Insert kinds create a new
 * element there, move later ones down a place, and return the new element, so the caller can fill
 * it in. Read/insert pairs are mostly adjacent, but not always. DelInstrText is read at 20 and
 * inserted through the default branch.
 */
package cyrobex.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RElementAccessor implements Function {

	public final int kind;
	public final CTRImpl target;

	public RElementAccessor(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The position is unboxed from the argument, so null or non-Integer input throws before the
	 * target is used.
	 */
	@Override
	public final Object apply(final Object index) {
		// @formatter:off
		switch (kind) {
		case 0: return target.getT2Array((int)index);
		case 1: return target.insertNewT2((int)index);
		// AnnotationRef here, and Separator at 7, are offered only as inserts. Reading those lists
		// goes through other code.
		case 2: return target.insertNewAnnotationRef((int)index);
		case 3: return target.getYearShortArray((int)index);
		case 4: return target.insertNewYearShort((int)index);
		case 5: return target.getInstrTextArray((int)index);
		case 6: return target.insertNewInstrText((int)index);
		case 7: return target.insertNewSeparator((int)index);
		case 8: return target.getDelTextArray((int)index);
		case 9: return target.insertNewDelText((int)index);
		case 10: return target.getPictArray((int)index);
		case 11: return target.insertNewPict((int)index);
		case 12: return target.getSoftHyphenArray((int)index);
		case 13: return target.insertNewSoftHyphen((int)index);
		case 14: return target.getYearLongArray((int)index);
		case 15: return target.insertNewYearLong((int)index);
		case 16: return target.getCrArray((int)index);
		case 17: return target.insertNewCr((int)index);
		case 18: return target.getTArray((int)index);
		case 19: return target.insertNewT((int)index);
		case 20: return target.getDelInstrTextArray((int)index);
		case 21: return target.getMonthShortArray((int)index);
		case 22: return target.insertNewMonthShort((int)index);
		case 23: return target.getFldCharArray((int)index);
		case 24: return target.insertNewFldChar((int)index);
		case 25: return target.getRubyArray((int)index);
		case 26: return target.insertNewRuby((int)index);
		case 27: return target.getNoBreakHyphenArray((int)index);
		case 28: return target.insertNewNoBreakHyphen((int)index);
		// Kind 29 and every unlisted kind, negative ones included, insert a DelInstrText element.
		default: return target.insertNewDelInstrText((int)index);
		}
		// @formatter:on
	}
}
