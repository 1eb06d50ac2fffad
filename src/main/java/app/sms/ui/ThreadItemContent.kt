/*
 * Draws one lazy-list row by looking up the element at the given position and choosing a row style
 * by index. It first completes the change flags for the item scope and position, and skips the row
 * when neither has changed. Each branch opens an outer replaceable group and then one nested
 * remember group for each click callback. Each callback is rebuilt only when its inputs change,
 * and the callbacks are handed to a button or a DialogFunctions row.
 */
package app.sms.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.gartelio.viewmodel.GarteLioViewModel
import app.campaign.ui.AutoRepeatFunctionRef
import app.campaign.actions.ResultDispatcher
import app.campaign.ui.MarkInterestedAction
import app.entity.AutomationTemplateEntity
import app.entity.MessageEntity
import app.entity.TemplateEntity
import app.messages.send.MessagesViewModel
import app.sms.rows.DialogFunctions
import kotlin.jvm.internal.Lambda
import material.ButtonComponents

/**
 * A lazy-list item lambda taking scope, position, composer and flags. The roles of owner and state
 * depend on index: a view model and selection state for 0 and 1, a callback and a
 * GarteLioViewModel otherwise.
 */
class ThreadItemContent(val items: List<*>, val owner: Any?, val state: Any?, val index: Int) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val item = p1 as LazyItemScope
        val intValue = (p2 as Number).toInt()
        val composer = p3 as Composer
        // If the caller left the scope bits (0x6) unset, they are filled with 4 when the scope
        // changed or 2 when it did not. The position bits (0x30) are filled the same way with 32
        // or 16.
        var changedInstance = (p4 as Number).toInt()
        if ((changedInstance and 0x6) == 0) {
            changedInstance = changedInstance or (if (composer.changed(item)) 4 else 2)
        }
        if ((changedInstance and 0x30) == 0) {
            changedInstance = changedInstance or (if (composer.changed(intValue)) 32 else 16)
        }
        // The row skips only when the flags under mask 0x93 equal 0x92: scope same, position same,
        // bit 0x80 set and bit 0x1 clear. For example, p4=0 with nothing changed gives 18, and 18
        // and 0x93 is 18, so the row is redrawn.
        if ((changedInstance and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (this.index) {
                0 -> {
                    // Index 0 reads items as TemplateEntity and owner as MessagesViewModel. The
                    // position must be within the list, or get throws.
                    val thread = items.get(intValue) as TemplateEntity
                    composer.startReplaceableGroup(1179016631)
                    composer.startReplaceableGroup(1700601704)
                    val viewModel = this.owner as MessagesViewModel
                    val changed = composer.changedInstance(viewModel) or composer.changed(thread)
                    var inv = composer.rememberedValue()
                    // The mark action is rebuilt when either the view model instance or the thread
                    // changes. It captures the selection state held in state.
                    if (changed || inv === Composer.Empty) {
                        val action = MarkInterestedAction(viewModel, thread, this.state as MutableState<*>, 2)
                        inv = action
                        composer.updateRememberedValue(action)
                    }
                    val actionFunc = inv as () -> Any?
                    composer.endReplaceableGroup()
                    // The button fills the width and shows MessageItemContent index 0 for this
                    // thread as its content.
                    ButtonComponents.TextButton(actionFunc, Modifier.fillMaxWidth(), false, null, null, null, composableLambda(composer, -1914011342, true, MessageItemContent(thread, 0)), composer, 805306416, 508)
                    // This closes the outer group opened at the top of the branch. Groups must
                    // close in reverse order of opening.
                    composer.endReplaceableGroup()
                }
                1 -> {
                    val message = items.get(intValue) as MessageEntity
                    composer.startReplaceableGroup(-1687361066)
                    composer.startReplaceableGroup(-885712561)
                    val viewModel = this.owner as MessagesViewModel
                    val changed = composer.changedInstance(viewModel) or composer.changed(message)
                    var inv = composer.rememberedValue()
                    val empty = Composer.Empty
                    // This first callback depends on the view model and the message. The second
                    // one below depends only on the message and the selection state.
                    if (changed || inv === empty) {
                        inv = ResultDispatcher(3, viewModel, message)
                        composer.updateRememberedValue(inv)
                    }
                    val actionFn = inv as () -> Any?
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-885710643)
                    val changed2 = composer.changed(message)
                    var inv2 = composer.rememberedValue()
                    if (changed2 || inv2 === empty) {
                        inv2 = ResultDispatcher(4, message, this.state as MutableState<*>)
                        composer.updateRememberedValue(inv2)
                    }
                    val actionFn2 = inv2 as () -> Any?
                    composer.endReplaceableGroup()
                    // Both cached callbacks go to MessageRow as two no-argument actions, in this
                    // order.
                    DialogFunctions.MessageRow(message, actionFn, actionFn2, composer, 0)
                    composer.endReplaceableGroup()
                }
                else -> {
                    val entity = items.get(intValue) as AutomationTemplateEntity
                    composer.startReplaceableGroup(1497684026)
                    composer.startReplaceableGroup(1295240777)
                    // In this branch owner must be a two-argument function, and it is compared
                    // with changed rather than changedInstance.
                    val callback = this.owner as (Any?, Any?) -> Any?
                    val changed = composer.changed(callback) or composer.changed(entity)
                    var inv = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || inv === empty) {
                        inv = ResultDispatcher(0, callback, entity)
                        composer.updateRememberedValue(inv)
                    }
                    val actionFn = inv as () -> Any?
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1295243403)
                    // Here state is a view model, not a selection state. The click callback is
                    // rebuilt when that instance or the entity changes.
                    val viewModel = this.state as GarteLioViewModel
                    val changed2 = composer.changedInstance(viewModel) or composer.changed(entity)
                    var inv2 = composer.rememberedValue()
                    if (changed2 || inv2 === empty) {
                        inv2 = AutoRepeatFunctionRef(0, viewModel, entity)
                        composer.updateRememberedValue(inv2)
                    }
                    val clickCb = inv2 as (Any?) -> Any?
                    composer.endReplaceableGroup()
                    // AutomationRow receives one no-argument action and one one-argument callback.
                    DialogFunctions.AutomationRow(entity, actionFn, clickCb, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
        }
        return kotlin.Unit
    }
}
