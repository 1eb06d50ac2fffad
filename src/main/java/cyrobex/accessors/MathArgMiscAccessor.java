/*
 * Exposes one child-element list of a CTOMathArgImpl, picked once by an integer kind, as a
 * Function from a position to an element. Most kinds come in pairs: one reads the element already
 * at that position and the next inserts a new element there and returns it. The target's result
 * goes back to the caller unchanged.
 */
package cyrobex.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgMiscAccessor implements Function {

	/**
	 * Both fields are final, so each instance dispatches to the same list on every call.
	 */
	public final int kind;
	public final CTOMathArgImpl target;

	public MathArgMiscAccessor(final CTOMathArgImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The argument must be an Integer. A null argument fails on unboxing with
	 * NullPointerException, and any other type fails the cast with ClassCastException, both before
	 * the target is touched.
	 */
	@Override
	public final Object apply(final Object index) {
		// @formatter:off
		switch (kind) {
		case 0: return target.insertNewFldSimple((int)index);
		case 1: return target.getSmartTagArray((int)index);
		case 2: return target.insertNewSmartTag((int)index);
		case 3: return target.getMoveToArray((int)index);
		case 4: return target.insertNewMoveTo((int)index);
		case 5: return target.getBorderBoxArray((int)index);
		case 6: return target.insertNewBorderBox((int)index);
		case 7: return target.getPermStartArray((int)index);
		case 8: return target.insertNewPermStart((int)index);
		case 9: return target.insertNewSSup((int)index);
		case 10: return target.getBoxArray((int)index);
		case 11: return target.insertNewBox((int)index);
		case 12: return target.getCommentRangeEndArray((int)index);
		case 13: return target.insertNewCommentRangeEnd((int)index);
		case 14: return target.getCustomXmlInsRangeStartArray((int)index);
		case 15: return target.insertNewCustomXmlInsRangeStart((int)index);
		case 16: return target.getPhantArray((int)index);
		case 17: return target.insertNewPhant((int)index);
		case 18: return target.getMArray((int)index);
		case 19: return target.insertNewM((int)index);
		case 20: return target.getLimLowArray((int)index);
		case 21: return target.insertNewLimLow((int)index);
		case 22: return target.getPermEndArray((int)index);
		case 23: return target.getProofErrArray((int)index);
		case 24: return target.insertNewProofErr((int)index);
		case 25: return target.getRArray((int)index);
		case 26: return target.insertNewR((int)index);
		case 27: return target.getSSubArray((int)index);
		case 28: return target.insertNewSSub((int)index);
		// Kind 29, and any kind above 28 or below 0, ends here and reads from this list instead of
		// failing.
		default: return target.getCustomXmlMoveFromRangeStartArray((int)index);
		}
		// @formatter:on
	}
}
