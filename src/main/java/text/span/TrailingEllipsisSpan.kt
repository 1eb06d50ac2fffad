/*
 * A leading-margin span that takes no margin. When the layout's last line is ellipsized, it shifts
 * the canvas right by the sum of that line's left and right padding from NumberFormatter. The
 * translate is not undone here, so it carries over to later drawing on the same canvas.
 */
package text.span

import textlayout.NumberFormatter
import text.config.LayoutConfig
import text.config.LayoutDefaults
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TrailingEllipsisSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int,
        baseline: Int, bottom: Int, text: CharSequence?, start: Int,
        end: Int, first: Boolean, layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Only the layout's last line is shifted.
        if (line != layout.lineCount - 1) return
        val layoutConfig: LayoutConfig = LayoutDefaults.value
        // A count above 0 means characters on this line were replaced by the ellipsis.
        if (layout.getEllipsisCount(line) <= 0) return

        // Shift the ellipsized last line by the padding on both of its sides.
        val advance = NumberFormatter.leftPadding(layout, line, paint) + NumberFormatter.rightPadding(layout, line, paint)
        // Skips the translate when there is no padding to add.
        if (advance == 0f) return
        canvas!!.translate(advance, 0f)
    }
}
