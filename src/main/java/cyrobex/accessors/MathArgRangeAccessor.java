/*
 * Maps a position to an element of one CTOMathArgImpl child list, with the list and the operation
 * (read the existing element, or insert a new one there) fixed by kind at construction. Kind
 * numbers apply only within this class. For example, kind 0 here reads a custom XML insert range
 * end, while kind 0 in MathArgMiscAccessor inserts a simple field, so a kind must be paired with
 * the class that defines it.
 */
package cyrobex.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRangeAccessor implements Function {

	public final int kind;
	public final CTOMathArgImpl target;

	public MathArgRangeAccessor(final CTOMathArgImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The position is unboxed from the Object argument, so a null or non-Integer argument throws
	 * before any list is read or changed.
	 */
	@Override
	public final Object apply(final Object index) {
		// @formatter:off
		switch (kind) {
		case 0: return target.getCustomXmlInsRangeEndArray((int)index);
		case 1: return target.insertNewCustomXmlInsRangeEnd((int)index);
		case 2: return target.getCustomXmlMoveToRangeEndArray((int)index);
		case 3: return target.insertNewCustomXmlMoveToRangeEnd((int)index);
		case 4: return target.getHyperlinkArray((int)index);
		case 5: return target.insertNewHyperlink((int)index);
		case 6: return target.insertNewCommentRangeStart((int)index);
		case 7: return target.getGroupChrArray((int)index);
		case 8: return target.insertNewGroupChr((int)index);
		case 9: return target.getMoveToRangeEndArray((int)index);
		case 10: return target.insertNewMoveToRangeEnd((int)index);
		case 11: return target.getCustomXmlDelRangeStartArray((int)index);
		case 12: return target.insertNewCustomXmlDelRangeStart((int)index);
		case 13: return target.getBarArray((int)index);
		case 14: return target.insertNewBar((int)index);
		case 15: return target.getCustomXmlMoveToRangeStartArray((int)index);
		case 16: return target.insertNewCustomXmlMoveToRangeStart((int)index);
		case 17: return target.getCustomXmlDelRangeEndArray((int)index);
		case 18: return target.insertNewCustomXmlDelRangeEnd((int)index);
		case 19: return target.getLimUppArray((int)index);
		case 20: return target.getSdtArray((int)index);
		case 21: return target.insertNewSdt((int)index);
		case 22: return target.getSPreArray((int)index);
		case 23: return target.insertNewSPre((int)index);
		case 24: return target.getInsArray((int)index);
		case 25: return target.insertNewIns((int)index);
		case 26: return target.getMoveFromArray((int)index);
		case 27: return target.insertNewMoveFrom((int)index);
		// The insert for this list sits here, apart from its read at kind 19, so a read and its
		// insert do not always have adjacent numbers.
		case 28: return target.insertNewLimUpp((int)index);
		// Kind 29 and every unlisted kind, negative ones included, read from this list.
		default: return target.getFldSimpleArray((int)index);
		}
		// @formatter:on
	}
}
