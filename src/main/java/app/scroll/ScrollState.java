/*
 * Tracks the scroll position along one axis and keeps a given rectangle in view. Each update call
 * records the largest allowed offset. When the rect has moved since the last call, update shifts
 * the offset just enough to bring the rect's far or near edge into the visible window, then clamps
 * the offset into range. Offset, orientation and maximum are snapshot state, so readers are
 * notified when they change. SAVER stores the state through list-based save and restore functions.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;

public final class ScrollState {
    public static final Saver SAVER = ListSaverKt.listSaver(ScrollStateSaveFn.INSTANCE, ScrollStateRestoreFn.INSTANCE);

    public final MutableFloatState offset;

    public final MutableState orientationState;

    public final MutableFloatState maximum;

    /**
     * The last rect that triggered an adjustment; it is replaced only when a moved rect is seen.
     */
    public Rect previousRect;

    public long lastTextUnits;

    /**
     * The maximum starts at zero. The previous rect starts as Rect.Zero, so the first real rect
     * that differs from it is treated as moved.
     */
    public ScrollState(Orientation orientation, float initialOffset) {
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.maximum = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.previousRect = Rect.Companion.getZero();
        this.lastTextUnits = TextRangeKt.TextRange(0);
        // neverEqualPolicy makes every write to the orientation count as a change, even when the same
        // value is written again.
        this.orientationState = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.neverEqualPolicy());
    }

    /**
     * i is the visible length along the axis and j the total length, so j - i is the largest
     * offset. j must be at least i, otherwise coerceIn throws on the empty range.
     */
    public final void update(Orientation orientation, Rect rect, int i, int j) {
        float viewportHeight = (float) (j - i);
        this.maximum.setFloatValue(viewportHeight);
        Rect oldB = this.previousRect;
        float oldStart = oldB.getLeft();
        float newStart = rect.getLeft();
        MutableFloatState floatState = this.offset;
        float newEnd = rect.getTop();
        // Movement is judged by left and top only, so a rect that changes only its size causes no
        // scroll.
        boolean rectMoved = newStart != oldStart || newEnd != oldB.getTop();
        float delta;
        if(rectMoved) {
            boolean vertical;
            if(orientation == Orientation.Vertical) {
                vertical = true;
            } else {
                vertical = false;
            }

            if(vertical) {
                // For a vertical axis start and end become top and bottom; for a horizontal one
                // they stay left and right.
                newStart = newEnd;
            }

            if(vertical) {
                newEnd = rect.getBottom();
            } else {
                newEnd = rect.getRight();
            }

            float oldOffset = floatState.getFloatValue();
            float offset = (float)i;
            // The visible window covers offsets oldOffset to oldOffset + i along the axis.
            float viewportEnd = oldOffset + offset;
            // Shift the offset so that the rect stays inside the visible range
            if(newEnd > viewportEnd || newStart < oldOffset && newEnd - newStart > offset) {
                // Example: i=100, j=500, offset 200, vertical rect top 350 and bottom 420: 420 >
                // 300 gives delta 120 and offset 320, inside 0..400. A rect taller than the window
                // that starts above it also has its end aligned to the window end.
                delta = newEnd - viewportEnd;
            } else if(newStart < oldOffset && newEnd - newStart <= offset) {
                // Example: offset 200, rect top 150 and bottom 180, height 30 <= 100: delta -50
                // gives offset 150, aligning the rect's start with the window start.
                delta = newStart - oldOffset;
            } else {
                delta = 0.0F;
            }

            floatState.setFloatValue(floatState.getFloatValue() + delta);
            // Once the new rect is remembered, later calls with the same left and top do not
            // scroll again.
            this.previousRect = rect;
        }

        // The clamp runs on every call, so a smaller maximum pulls the offset back even when the
        // rect has not moved.
        floatState.setFloatValue(RangesKt.coerceIn(floatState.getFloatValue(), 0.0F, viewportHeight));
    }
}
