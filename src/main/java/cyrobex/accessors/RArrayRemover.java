/*
 * Removes the element at a given position from one child list of a CTRImpl, with the list chosen
 * by kind, and returns nothing. Removal closes the gap, so the elements after it move down one
 * place. For example, removing position 0 twice from a three-element list leaves only the original
 * third element. To remove several positions, go from the highest position downward so the earlier
 * positions keep their meaning.
 */
package cyrobex.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RArrayRemover implements Consumer {

	public final int kind;
	public final CTRImpl target;

	public RArrayRemover(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The argument is unboxed to int, so a null or non-Integer argument throws before anything is
	 * removed.
	 */
	@Override
	public final void accept(final Object index) {
		// @formatter:off
		switch (kind) {
		case 0: target.removeFootnoteRef((int)index); break;
		case 1: target.removeDayShort((int)index); break;
		case 2: target.removeEndnoteReference((int)index); break;
		case 3: target.removeEndnoteRef((int)index); break;
		case 4: target.removeContinuationSeparator((int)index); break;
		case 5: target.removeBr((int)index); break;
		case 6: target.removeCommentReference((int)index); break;
		case 7: target.removeMonthLong((int)index); break;
		case 8: target.removeDayLong((int)index); break;
		case 9: target.removeSym((int)index); break;
		case 10: target.removeTab((int)index); break;
		case 11: target.removePtab((int)index); break;
		case 12: target.removeContentPart((int)index); break;
		case 13: target.removeDrawing((int)index); break;
		case 14: target.removeT2((int)index); break;
		case 15: target.removeAnnotationRef((int)index); break;
		case 16: target.removeYearShort((int)index); break;
		case 17: target.removeInstrText((int)index); break;
		case 18: target.removeDelText((int)index); break;
		case 19: target.removePict((int)index); break;
		case 20: target.removeSeparator((int)index); break;
		case 21: target.removeSoftHyphen((int)index); break;
		case 22: target.removeYearLong((int)index); break;
		case 23: target.removeCr((int)index); break;
		case 24: target.removeT((int)index); break;
		case 25: target.removeMonthShort((int)index); break;
		case 26: target.removeFldChar((int)index); break;
		case 27: target.removeRuby((int)index); break;
		case 28: target.removeNoBreakHyphen((int)index); break;
		// Kind 29 and every unlisted kind remove from this list.
		default: target.removeFootnoteReference((int)index); break;
		}
		// @formatter:on
	}
}
