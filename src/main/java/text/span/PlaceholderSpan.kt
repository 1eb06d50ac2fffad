/*
 * A replacement span that reserves space but draws nothing. getSize reads the paint's font
 * metrics, copies them into the line's metrics and returns the width. height and width are both
 * set to 0, so the span adds no horizontal space. laidOut becomes true on the first getSize call,
 * and height_ throws until then.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class PlaceholderSpan(
) : ReplacementSpan() {


    var laidOut: Boolean = false
    var height: Int = 0
    var width: Int = 0

    lateinit var fontMetrics: FontMetricsInt

    val height_: Int
        get() {
            check(laidOut) { "PlaceholderSpan is not laid out yet." }
            return height
        }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int,
        fmi: FontMetricsInt?,
    ): Int {
        // Set before height_ is read below, so its check passes during this call.
        laidOut = true

        var textHeight = paint.textSize
        fontMetrics = paint.getFontMetricsInt()

        // Throws IllegalArgumentException when descent is not below ascent.
        require(fontMetrics.descent > fontMetrics.ascent) {
            ("Invalid fontMetrics: line height can not be negative."
                )
        }

        height = ceil(0f).toInt()
        width = ceil(0f).toInt()

        if (fmi != null) {
            fmi.ascent = fontMetrics.ascent
            fmi.descent = fontMetrics.descent
            fmi.leading = fontMetrics.leading
            // With height 0 the limit is 0, so ascent changes only if it is positive. A usual
            // ascent of -20 stays -20.
            if (fmi.ascent > -height_) {  // Make sure it won't exceed current line's height.
                fmi.ascent = -height_
            }
            // top never sits below ascent and bottom never above descent, so the line keeps at
            // least the ascent-to-descent range.
            fmi.top = fontMetrics.top.coerceAtMost(fmi.ascent)
            fmi.bottom = fontMetrics.bottom.coerceAtLeast(fmi.descent)
        }
        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return width
    }

    /**
     * Draws nothing; the span only affects line metrics and advance.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint,
    ) {
    }


}
