/*
 * Supplies the fixed content slots for dialog buttons and two info cards, one shared instance per
 * index. Indices 0 to 8 place a single text label in a row, as button content. Index 9 and every
 * other value build a small column with a title, a spacer and a muted caption. Each call reads the
 * composer and flags from its arguments and either skips the group or emits the texts.
 */
package app.sms.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import material.LayoutComponents
import material.TextKt
import theme.LocalAppTheme
import theme.LocalTypography

@OptIn(InternalComposeApi::class)
class DialogButtonContent(val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * There are eleven preset instances, one for each index from 0 to 10. They hold no state
     * besides the index, so one instance can be shared by every caller.
     */
    companion object {
        @JvmField val CLEAR_SCHEDULE_BUTTON = DialogButtonContent(0)
        @JvmField val CLOSE_BUTTON = DialogButtonContent(1)
        @JvmField val DELETE_BUTTON = DialogButtonContent(2)
        @JvmField val CANCEL_BUTTON = DialogButtonContent(3)
        @JvmField val RETRY_BUTTON = DialogButtonContent(4)
        @JvmField val DELETE_THREAD_BUTTON = DialogButtonContent(5)
        @JvmField val REFRESH_BUTTON = DialogButtonContent(6)
        @JvmField val DELETE_ITEM_BUTTON = DialogButtonContent(7)
        @JvmField val CANCEL_DIALOG_BUTTON = DialogButtonContent(8)
        @JvmField val NO_CONNECTION_CARD = DialogButtonContent(9)
        @JvmField val NO_THREADS_CARD = DialogButtonContent(10)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()

        // Each branch casts p1 to the scope it expects: RowScope for 0 to 8 and ColumnScope for
        // the rest. Passing the wrong scope throws a ClassCastException before anything is drawn.
        when (this.index) {
            0 -> {
                val scope = p1 as RowScope
                // Skipping happens only when bit 0x1 is clear, bit 0x10 is set and the composer is
                // skipping. With any other flags the label is emitted again.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Clear schedule", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            4 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // Indices 2, 5 and 7 render the identical "Delete" label, and 3 and 8 both render
            // "Cancel". The instances differ but their output does not.
            5 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            6 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Refresh", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            7 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            8 -> {
                val scope = p1 as RowScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            // This card shows a titleMedium title, a 4.dp gap and then a bodySmall caption in the
            // theme's muted colour, explaining that sending needs a connected account.
            9 -> {
                val scope = p1 as ColumnScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = LocalTypography
                    // The typography local is read once into a variable, but it is consumed again
                    // for each style. Each consume reads the current composition value.
                    TextKt.Text("Brightwire not connected", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).titleMedium, composer, 6, 0, 65534)
                    LayoutComponents.Spacer(composer, Modifier.height(4.dp))
                    val captionStyle = composer.consume(typography).bodySmall
                    TextKt.Text("Connect under More \u2192 Brightwire Account to send messages.", null, composer.consume(LocalAppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530)
                }
            }
            else -> {
                // Every index not matched above lands here, including 10 and any out-of-range
                // value. All of them render the empty-conversations card.
                val scope = p1 as ColumnScope
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = LocalTypography
                    TextKt.Text("No conversations yet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).titleMedium, composer, 6, 0, 65534)
                    // This card uses a 6.dp gap and a bodyMedium caption, whereas card 9 uses 4.dp
                    // and bodySmall.
                    LayoutComponents.Spacer(composer, Modifier.height(6.dp))
                    val bodyStyle = composer.consume(typography).bodyMedium
                    TextKt.Text("Outgoing threads appear here after you send via Brightwire.", null, composer.consume(LocalAppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530)
                }
            }
        }
        // Every branch returns Unit, including the skipped ones.
        return kotlin.Unit
    }
}
