package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base painter; draw caches alpha and color filter so subclasses are only told when a value
 * changes.
 */
abstract class Painter {
    private var alpha = 1.0f
    private var colorFilter: ColorFilter? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    internal var layer: Paint? = null

    abstract fun onDraw(drawScope: DrawScope)

    abstract fun getIntrinsicSize(): Size

    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: ColorFilter?)

    fun draw(
        drawScope: DrawScope,
        size: Size,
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

        // Difference between the scope size and the requested size, passed to transform.inset before
        // drawing.
        val dx = drawScope.drawContext.size.width - size.width
        val dy = drawScope.drawContext.size.height - size.height
        drawScope.drawContext.transform.inset(0f, 0f, dx, dy)
        try {
            // A zero or negative width or height, or alpha of zero, skips onDraw but still
            // restores the inset.
            val hasValidSize = size.width > 0.0f && size.height > 0.0f
            if (alpha > 0.0f && hasValidSize) {
                onDraw(drawScope)
            }
        } finally {
            // In finally, so the negated inset is applied even when onDraw throws.
            drawScope.drawContext.transform.inset(-0f, -0f, -dx, -dy)
        }
    }
}
