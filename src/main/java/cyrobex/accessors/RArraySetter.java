/*
 * Replaces the element at a position in one CTRImpl child list, chosen by kind, with a value from
 * the caller. Both arguments arrive as Object through the raw BiConsumer. The index is unboxed to
 * int and the value is cast to the type that list declares, so a value of the wrong type fails
 * with ClassCastException before the target changes. Kind numbers are local to this class. For
 * example, 4 sets DayLong here, while 4 removes ContinuationSeparator in RArrayRemover.
 */
package cyrobex.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTText;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDrawing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;

public final class RArraySetter implements BiConsumer {

	public final int kind;
	public final CTRImpl target;

	public RArraySetter(final CTRImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * A null value passes every cast here, so the outcome then rests on the target's own setter. A
	 * null index fails on unboxing first.
	 */
	@Override
	public final void accept(final Object index, final Object value) {
		// @formatter:off
		switch (kind) {
		case 0: target.setFootnoteRefArray((int)index, (CTEmpty)value); break;
		case 1: target.setDayShortArray((int)index, (CTEmpty)value); break;
		case 2: target.setEndnoteReferenceArray((int)index, (CTFtnEdnRef)value); break;
		case 3: target.setEndnoteRefArray((int)index, (CTEmpty)value); break;
		case 4: target.setDayLongArray((int)index, (CTEmpty)value); break;
		case 5: target.setContinuationSeparatorArray((int)index, (CTEmpty)value); break;
		case 6: target.setBrArray((int)index, (CTBr)value); break;
		case 7: target.setCommentReferenceArray((int)index, (CTMarkup)value); break;
		case 8: target.setMonthLongArray((int)index, (CTEmpty)value); break;
		case 9: target.setSymArray((int)index, (CTSym)value); break;
		case 10: target.setTabArray((int)index, (CTEmpty)value); break;
		case 11: target.setPtabArray((int)index, (CTPTab)value); break;
		case 12: target.setContentPartArray((int)index, (CTRel)value); break;
		case 13: target.setDrawingArray((int)index, (CTDrawing)value); break;
		// T2 takes the math-namespace CTText brought in by the import. InstrText, DelText, T and
		// DelInstrText take the wordprocessingml CTText, which is written out in full because the
		// simple name is already bound to the math type.
		case 14: target.setT2Array((int)index, (CTText)value); break;
		case 15: target.setAnnotationRefArray((int)index, (CTEmpty)value); break;
		case 16: target.setSeparatorArray((int)index, (CTEmpty)value); break;
		case 17: target.setYearShortArray((int)index, (CTEmpty)value); break;
		// Uses the fully qualified wordprocessingml CTText, so a math CTText passed here fails the
		// cast.
		case 18: target.setInstrTextArray((int)index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText)value); break;
		case 19: target.setDelTextArray((int)index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText)value); break;
		case 20: target.setPictArray((int)index, (CTPicture)value); break;
		case 21: target.setSoftHyphenArray((int)index, (CTEmpty)value); break;
		case 22: target.setYearLongArray((int)index, (CTEmpty)value); break;
		case 23: target.setCrArray((int)index, (CTEmpty)value); break;
		case 24: target.setTArray((int)index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText)value); break;
		case 25: target.setMonthShortArray((int)index, (CTEmpty)value); break;
		case 26: target.setFldCharArray((int)index, (CTFldChar)value); break;
		case 27: target.setDelInstrTextArray((int)index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText)value); break;
		case 28: target.setRubyArray((int)index, (CTRuby)value); break;
		// Kind 29 and all unlisted kinds set this list. This is the last branch, so it needs no
		// break.
		default: target.setNoBreakHyphenArray((int)index, (CTEmpty)value);
		}
		// @formatter:on
	}
}
