package app.scroll;

import app.db.dao.BusinessProfileDao;
import app.geometry.Rect;
import app.text.TextUnits;
import app.util.DbUtil;
import layout.Orientation;
import runtime.AnimatedFloat;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.SnapshotState;

/**
 * Scroll position along one axis. The offset is moved so that a target rect stays visible, and it
 * is kept within zero and the maximum.
 */
public final class ScrollState {
    /**
     * Saver built from a paired save and restore function, so the state can be saved and
     * recreated.
     */
    public static final BusinessProfileDao SAVER = DbUtil.createSaver(ScrollStateSaveFn.INSTANCE, ScrollStateRestoreFn.INSTANCE);

    public final AnimatedFloat offset;

    public final SnapshotState orientationState;

    public final AnimatedFloat maximum;

    public Rect previousRect;

    public long lastTextUnits;

    /**
     * The maximum starts at zero. The previous rect starts as Rect.EMPTY, so the first real rect
     * that differs from it is treated as moved.
     */
    public ScrollState(Orientation orientation, float initialOffset) {
        this.offset = ComposerUpdater.floatState(initialOffset);
        this.maximum = ComposerUpdater.floatState(0.0F);
        this.previousRect = Rect.EMPTY;
        this.lastTextUnits = TextUnits.UNSPECIFIED;
        // NEVER_EQUAL makes every write to the orientation count as a change, even when the same
        // value is written again.
        this.orientationState = ComposerUpdater.stateOf(orientation, ComposerEmpty.NEVER_EQUAL);
    }

    /**
     * i is the visible length and j is the total length. The maximum becomes j - i, for example
     * 500 - 100 = 400.
     */
    public final void update(Orientation orientation, Rect rect, int i, int j) {
        float viewportHeight = (float) (j - i);
        this.maximum.setValue(viewportHeight);
        Rect oldB = this.previousRect;
        float oldStart = oldB.left;
        float newStart = rect.left;
        AnimatedFloat floatState = this.offset;
        float newEnd = rect.top;
        // The offset is only adjusted when the rect's left or top differs from the last rect
        // handled. An unchanged rect only gets clamped.
        boolean rectMoved = newStart != oldStart || newEnd != oldB.top;
        float delta;
        if(rectMoved) {
            boolean vertical;
            if(orientation == Orientation.Vertical) {
                vertical = true;
            } else {
                vertical = false;
            }

            // For vertical scrolling the rect spans top to bottom, otherwise left to right.
            // newStart and newEnd are reused for whichever axis applies.
            if(vertical) {
                newStart = newEnd;
            }

            if(vertical) {
                newEnd = rect.bottom;
            } else {
                newEnd = rect.right;
            }

            float oldOffset = floatState.getValue();
            float offset = (float)i;
            float viewportEnd = oldOffset + offset;
            // Shift the offset so that the rect stays inside the visible range
            if(newEnd > viewportEnd || newStart < oldOffset && newEnd - newStart > offset) {
                delta = newEnd - viewportEnd;
            } else if(newStart < oldOffset && newEnd - newStart <= offset) {
                delta = newStart - oldOffset;
            } else {
                delta = 0.0F;
            }

            floatState.setValue(floatState.getValue() + delta);
            // The rect is only recorded after the offset has been adjusted for it.
            this.previousRect = rect;
        }

        // The clamp runs on every call, so a shrunk maximum pulls the offset back into range. A
        // negative j - i would make this range empty.
        floatState.setValue(DbUtil.clamp(floatState.getValue(), 0.0F, viewportHeight));
    }
}
