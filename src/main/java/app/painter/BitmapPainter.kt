package app.painter

import node.ValueCount
import cursor.CursorUtil
import unit.Offset
import unit.Size
import geometry.SizeUtil
import graphics.ColorFilter
import graphics.ImageBitmap
import drawscope.DrawImageUtil

/**
 * Draws the whole image scaled to the draw scope size; the source rectangle always starts at
 * offset zero.
 */
class BitmapPainter(
    private val image: ImageBitmap
) : Painter() {
    /**
     * Packed size: width in the upper 32 bits, height in the lower 32, as unpacked in init.
     */
    private val srcSize: Long
    private val intrinsicSize: Long
    private var alpha2 = 1f
    private var colorFilter2: ColorFilter? = null
    // 1 = low filter quality
    private val filterQuality: Int = 1

    override fun setAlpha(alpha: Float) {
        alpha2 = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        colorFilter2 = colorFilter
    }

    override fun getIntrinsicSize(): Long = CursorUtil.toSize(intrinsicSize)

    override fun onDraw(drawScope: ValueCount) {
        // Rounded to whole pixels, so a 10.6 by 4.4 scope draws into an 11 by 4 destination.
        val width = Math.round(SizeUtil.getWidth(drawScope.drawContext.size))
        val height = Math.round(SizeUtil.getHeight(drawScope.drawContext.size))
        // 328: mask of the drawImage parameters left at their defaults
        DrawImageUtil.drawImage(
            drawScope,
            image,
            srcSize,
            CursorUtil.intSize(width, height),
            alpha2,
            colorFilter2,
            filterQuality,
            328
        )
    }

    /**
     * Alpha and color filter take no part in equality, so painters differing only in those compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        // Both offsets are the constant zero, so this check never rejects.
        if (!Offset.areEqual(0L, 0L)) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()

        // Keeps the hash shape in step with equals, which also folds in the zero offset.
        result = 31 * result + 0L.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        val quality =
            when (filterQuality) {
                0 -> "None"
                1 -> "Low"
                2 -> "Medium"
                3 -> "High"
                else -> "Unknown"
            }
        return "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${Offset.format(0L)}, " +
            "srcSize=${Size.format(srcSize)}, " +
            "filterQuality=$quality)"
    }

    init {
        val w = image.width
        val h = image.height
        srcSize = CursorUtil.intSize(w, h)
        // Unpacks the width from the upper half and the height from the lower half of srcSize.
        val sw = (srcSize shr 32).toInt()
        val sh = (srcSize and 0xFFFFFFFFL).toInt()
        // Throws IllegalArgumentException if the image reports a negative size.
        require(sw >= 0 && sh >= 0 && sw <= image.width && sh <= image.height)
        intrinsicSize = srcSize
        alpha2 = 1.0f
    }
}
