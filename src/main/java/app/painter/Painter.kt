package app.painter

import node.ValueCount
import layer.Layer
import unit.LayoutDirection
import geometry.SizeUtil
import graphics.ColorFilter

/**
 * Base painter; draw caches alpha and color filter so subclasses are only told when a value
 * changes.
 */
abstract class Painter {
    private var alpha = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    internal var layer: Layer? = null

    abstract fun onDraw(drawScope: ValueCount)

    abstract fun getIntrinsicSize(): Long

    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: ColorFilter?)

    fun draw(
        drawScope: ValueCount,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Compared against the cached value so setAlpha runs only when alpha actually changes.
        if (this.alpha != alpha) {
            setAlpha(alpha)
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            setColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection
        }

        // Difference between the scope size and the requested size, passed to canvas.layout before
        // drawing.
        val dx = SizeUtil.getWidth(drawScope.drawContext.size) - SizeUtil.getWidth(size)
        val dy = SizeUtil.getHeight(drawScope.drawContext.size) - SizeUtil.getHeight(size)
        drawScope.drawContext.canvas.layout(0f, 0f, dx, dy)
        try {
            // A zero or negative width or height, or alpha of zero, skips onDraw but still
            // restores the layout.
            val hasValidSize = SizeUtil.getWidth(size) > 0.0f && SizeUtil.getHeight(size) > 0.0f
            if (alpha > 0.0f && hasValidSize) {
                onDraw(drawScope)
            }
        } finally {
            // In finally, so the negated layout is applied even when onDraw throws.
            drawScope.drawContext.canvas.layout(-0f, -0f, -dx, -dy)
        }
    }
}
