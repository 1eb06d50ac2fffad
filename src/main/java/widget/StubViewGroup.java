/*
 * A ViewGroup that takes no space and does no layout work. It measures to 0×0, ignores layout
 * passes and layout requests, reports no children, and stops invalidation from climbing past it.
 * Its one working method draws a child view through a Compose Canvas.
 */
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public abstract class StubViewGroup extends ViewGroup {
    @Override // android.view.ViewGroup, android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        // Not final, unlike the other overrides, so a subclass can report children.
        return 0;
    }

    @Override // android.view.ViewGroup
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the platform's walk up the parent chain, so invalidations from
        // children stop here.
        return null;
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures to zero width and height, whatever specs the parent passes.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void requestLayout() {
    }

    public StubViewGroup(Context context) {
        super(context);
    }

    /**
     * Draws one child with the platform drawChild, onto the native Canvas of the Compose canvas.
     */
    public final void drawChildWithState(Canvas borderStroke, View child, long drawingTime) {
        // drawChild is protected in ViewGroup, so this public method is the way outside code draws
        // a child with the usual per-child drawing.
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(borderStroke), child, drawingTime);
    }
}
