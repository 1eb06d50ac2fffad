/*
 * Wraps a Compose horizontal alignment; align places a zero-width item within size, so centered in
 * 100 gives 50.
 */
package layout2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

data class HorizontalCrossAxisAlignment(
    val horizontal: Alignment.Horizontal
) {
    fun align(size: Int, layoutDirection: LayoutDirection): Int {
        return horizontal.align(0, size, layoutDirection)
    }
}
