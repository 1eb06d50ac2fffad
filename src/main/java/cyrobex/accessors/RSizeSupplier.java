/*
 * Returns, boxed as an Integer, the current count of one child list of a CTRImpl, chosen by kind.
 * Callers cast the result and use it to bound positions passed to the element accessors, setters
 * and removers on the same run. Kind numbers are local to this class, so they must be mapped per
 * class. For example, 4 counts ContinuationSeparator here, while 4 sets DayLong in RArraySetter.
 */
package cyrobex.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RSizeSupplier implements Supplier {

	public final int kind;
	public final CTRImpl target;

	public RSizeSupplier(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Nothing is stored between calls. Each call reads the target, so a count taken before an
	 * insert or removal is stale afterward.
	 */
	@Override
	public final Object get() {
		// @formatter:off
		switch (kind) {
		case 0: return target.sizeOfFootnoteRefArray();
		case 1: return target.sizeOfDayShortArray();
		case 2: return target.sizeOfEndnoteReferenceArray();
		case 3: return target.sizeOfEndnoteRefArray();
		case 4: return target.sizeOfContinuationSeparatorArray();
		case 5: return target.sizeOfBrArray();
		case 6: return target.sizeOfCommentReferenceArray();
		case 7: return target.sizeOfMonthLongArray();
		case 8: return target.sizeOfSymArray();
		case 9: return target.sizeOfTabArray();
		case 10: return target.sizeOfDayLongArray();
		case 11: return target.sizeOfPtabArray();
		case 12: return target.sizeOfContentPartArray();
		case 13: return target.sizeOfDrawingArray();
		case 14: return target.sizeOfT2Array();
		case 15: return target.sizeOfAnnotationRefArray();
		case 16: return target.sizeOfYearShortArray();
		case 17: return target.sizeOfInstrTextArray();
		case 18: return target.sizeOfDelTextArray();
		case 19: return target.sizeOfPictArray();
		case 20: return target.sizeOfSoftHyphenArray();
		case 21: return target.sizeOfYearLongArray();
		case 22: return target.sizeOfSeparatorArray();
		case 23: return target.sizeOfCrArray();
		case 24: return target.sizeOfTArray();
		case 25: return target.sizeOfMonthShortArray();
		case 26: return target.sizeOfFldCharArray();
		case 27: return target.sizeOfRubyArray();
		case 28: return target.sizeOfNoBreakHyphenArray();
		// Kind 29 and every unlisted kind, negative ones included, count FootnoteReference
		// elements.
		default: return target.sizeOfFootnoteReferenceArray();
		}
		// @formatter:on
	}
}
