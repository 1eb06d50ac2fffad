/*
 * Builds two pieces of the message compose screen, picked by index. Index 0 fills a column with a
 * "To" caption, a phone-number input and a sender line, all read from the ScreenItem held in
 * composeState. Any other index fills a row with a poll button and an icon button. Each callback
 * is cached in the composer's slot table inside a replaceable group, so recomposition reuses it
 * until its inputs change. The view model supplies the setter and poll actions, and composeState
 * supplies the values shown.
 */
package app.sms.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.campaign.ui.SingleArgFunctionReference
import app.contacts.StateUpdater
import app.messages.send.MessagesViewModel
import app.messages.send.ScreenItem
import app.refs.NoArgFunctionReference
import kotlin.reflect.KFunction
import material.ButtonComponents
import material.LayoutComponents
import material.TextKt
import app.ui.components.UiComponents
import theme.LocalAppTheme
import theme.LocalTypography

@OptIn(InternalComposeApi::class)
class ComposeFieldContent(val viewModel: MessagesViewModel, val composeState: MutableState<*>, val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer: Composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Index is fixed per instance. 0 expects a ColumnScope in p1 and every other value expects
        // a RowScope; the cast runs before the skip check, so a wrong scope throws at once.
        when (this.index) {
            0 -> {
                val column = p1 as ColumnScope
                // The body is skipped only when the masked flags equal 16 (bit 0x1 clear, bit 0x10
                // set) and the composer allows skipping. Otherwise every child is emitted again.
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = LocalTypography
                    val captionStyle = composer.consume(typography).bodySmall
                    TextKt.Text("To", null, composer.consume(LocalAppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530)
                    // The same 6.dp value sizes both spacers in this column.
                    val spacing = 6.dp
                    LayoutComponents.Spacer(composer, Modifier.height(spacing))
                    val composeState = this.composeState
                    // Reading composeState.value here makes this scope recompose when the state
                    // changes. The value must be a ScreenItem or the cast fails.
                    val number = (composeState.value as ScreenItem).composePhone
                    // This remember group has a fixed key and must close before the input field is
                    // emitted. The setComposePhone reference is rebuilt only when a different view
                    // model instance arrives, or when the slot still holds Composer.Empty on first
                    // composition.
                    composer.startReplaceableGroup(655547521)
                    val viewModel = this.viewModel
                    val changed = composer.changedInstance(viewModel)
                    var inv = composer.rememberedValue()
                    if (changed || inv === Composer.Empty) {
                        inv = SingleArgFunctionReference(1, viewModel, MessagesViewModel::class.java, "setComposePhone", "setComposePhone(Ljava/lang/String;)V", 0, 11)
                        composer.updateRememberedValue(inv)
                    }
                    val func = inv as KFunction<*>
                    composer.endReplaceableGroup()
                    // The field shows the stored number and gets the cached setComposePhone
                    // reference as its one-argument callback. What it displays therefore follows
                    // what the view model writes back into the state.
                    UiComponents.InputField(number, func as (Any?) -> Any?, "Phone number", null, false, false, "2557\u2026 or pick a contact", 0, composer, 1573248, 184)
                    LayoutComponents.Spacer(composer, Modifier.height(spacing))
                    val sender = (composeState.value as ScreenItem).senderId
                    // A blank senderId, including one that is only whitespace, falls back to an em
                    // dash. For example, "  " renders as "Sender: —".
                    var value2 = "\u2014"
                    if (!sender.isBlank()) {
                        value2 = sender
                    }
                    TextKt.Text("Sender: " + value2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).bodyMedium, composer, 0, 0, 65534)
                }
            }
            else -> {
                val topScope = p1 as RowScope
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the same remember pattern as the column branch. The pollNow
                    // reference is recreated only when the view model instance changes.
                    composer.startReplaceableGroup(754010728)
                    val viewModel = this.viewModel
                    val changed = composer.changedInstance(viewModel)
                    var inv = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || inv === empty) {
                        val value = NoArgFunctionReference(0, viewModel, MessagesViewModel::class.java, "pollNow", "pollNow()V", 0, 21)
                        composer.updateRememberedValue(value)
                        inv = value
                    }
                    val func = inv as KFunction<*>
                    composer.endReplaceableGroup()
                    ButtonComponents.TextButton(
                        func as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        null,
                        MessagesComposables.pollNowContent,
                        composer,
                        805306368,
                        510
                    )
                    // No changed check is made here. The StateUpdater is built only while the slot
                    // is Composer.Empty, so it keeps the composeState seen on first composition
                    // even if a later instance is passed.
                    composer.startReplaceableGroup(754013204)
                    var obj = composer.rememberedValue()
                    if (obj === empty) {
                        obj = StateUpdater(this.composeState, 14)
                        composer.updateRememberedValue(obj)
                    }
                    val func2 = obj as () -> Any?
                    composer.endReplaceableGroup()
                    ButtonComponents.IconButton(
                        func2,
                        null,
                        false,
                        null,
                        MessagesComposables.iconButtonContent,
                        composer,
                        196614,
                        30
                    )
                }
            }
        }
        // The lambda always yields Unit, whichever branch ran.
        return kotlin.Unit
    }
}
