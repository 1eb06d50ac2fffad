package layout2

import layout.ModifierUtils
import text.TextFieldColor

data class HorizontalCrossAxisAlignment(
    val horizontal: TextFieldColor
) {
    fun align(size: Int, layoutDirection: ModifierUtils): Int {
        // The first value is always 0, so only size and layoutDirection change the result.
        return horizontal.align(0, size, layoutDirection)
    }
}
