/*
 * Draws one ImageBitmap as a Painter, always using the whole image scaled to fill the area being
 * drawn. Painter.draw stores alpha and color filter through setAlpha and setColorFilter only when
 * they change, insets the canvas to the requested size and then calls onDraw. onDraw reads the
 * stored values back. The intrinsic size is the image's pixel size. Equality and hashing use the
 * image, source size and filter quality.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

class BitmapPainter(
    private val image: ImageBitmap
) : Painter() {
    /**
     * Size of the whole image, as checked in init.
     */
    private val srcSize: IntSize
    /**
     * Equal to srcSize, so the reported intrinsic size is the image's width and height in pixels.
     */
    private val intrinsicSize: IntSize
    private var alpha2 = 1f
    private var colorFilter2: ColorFilter? = null
    // 1 = low filter quality
    private val filterQuality: FilterQuality = FilterQuality.Low

    override fun setAlpha(alpha: Float) {
        alpha2 = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        colorFilter2 = colorFilter
    }

    override fun getIntrinsicSize(): Size = intrinsicSize.toSize()

    /**
     * The destination size is the already-inset draw area rounded to whole pixels, e.g. 100.4 by
     * 50.6 becomes 100 by 51. The full source rectangle is stretched into it.
     */
    override fun onDraw(drawScope: DrawScope) {
        val width = Math.round(drawScope.drawContext.size.width)
        val height = Math.round(drawScope.drawContext.size.height)
        // dstOffset, style and blend mode are left at their defaults
        drawScope.drawImage(
            image,
            IntOffset.Zero,
            srcSize,
            dstSize = IntSize(width, height),
            alpha = alpha2,
            colorFilter = colorFilter2,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and color filter are not compared, so two painters for the same image are equal
     * whatever values draw last passed in.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (IntOffset.Zero != IntOffset.Zero) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()

        result = 31 * result + 0L.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    /**
     * filterQuality is fixed at Low, so the label printed here is "Low".
     */
    override fun toString(): String {
        val quality =
            when (filterQuality.value) {
                0 -> "None"
                1 -> "Low"
                2 -> "Medium"
                3 -> "High"
                else -> "Unknown"
            }
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${IntOffset.Zero}, " +
            "srcSize=$srcSize, " +
            "filterQuality=$quality)"
    }

    /**
     * Runs after the property initializers, so srcSize and intrinsicSize are assigned here from
     * the image's current width and height.
     */
    init {
        val w = image.width
        val h = image.height
        srcSize = IntSize(w, h)
        val sw = srcSize.width
        val sh = srcSize.height
        require(sw >= 0 && sh >= 0 && sw <= image.width && sh <= image.height)
        intrinsicSize = srcSize
        alpha2 = 1.0f
    }
}
