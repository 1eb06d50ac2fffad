/*
 * Dispatches a one-argument call to a receiver according to kind. Kind 0 queues an action on the
 * host view without duplicates, and kind 1 moves Android view focus in a direction. Kinds 2 to 24
 * each launch a settings update coroutine with a Boolean or Int argument. Kinds 25 to 28, and
 * every other value, write the argument into a session model field. Receiver and argument are cast
 * without checks, so a kind paired with the wrong receiver or argument type throws
 * ClassCastException.
 */
package app.ui4

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import androidx.lifecycle.viewModelScope
import app.focus.Direction
import app.focus.requestViewFocus
import app.focus.toViewDirection
import app.graphics.toAndroidRect
import app.model.Entry
import app.session.SessionModel
import app.settings.EighthNumberUpdate
import app.settings.EighthToggleUpdate
import app.settings.EleventhNumberUpdate
import app.settings.FifthNumberUpdate
import app.settings.FifthToggleUpdate
import app.settings.FirstNumberUpdate
import app.settings.FirstToggleUpdate
import app.settings.FourthNumberUpdate
import app.settings.FourthToggleUpdate
import app.settings.NinthNumberUpdate
import app.settings.NinthToggleUpdate
import app.settings.SecondNumberUpdate
import app.settings.SecondToggleUpdate
import app.settings.SettingsViewModel
import app.settings.SeventhNumberUpdate
import app.settings.SeventhToggleUpdate
import app.settings.SixthNumberUpdate
import app.settings.SixthToggleUpdate
import app.settings.TenthNumberUpdate
import app.settings.TenthToggleUpdate
import app.settings.ThirdNumberUpdate
import app.settings.ThirdToggleUpdate
import app.settings.ThirteenthNumberUpdate
import app.settings.TwelfthNumberUpdate
import kotlinx.coroutines.launch

/** One-argument function references, selected by [kind]. */
class FunctionRefOneArg(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.h_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    /**
     * Returns Unit for every kind except 1, which returns whether focus actually moved.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = p1 as () -> Unit
                val actions = (receiver as ComposeHostView).pendingActions
                // The contains check uses equality, so passing the same action again leaves the
                // list unchanged rather than queuing it twice.
                if (!actions.contains(action)) {
                    actions.add(action)
                }
                Unit
            }
            1 -> {
                val direction = (p1 as Direction).value
                val view = receiver as ComposeHostView
                val moved: Boolean
                // Directions 7 and 8 are not searched among views.
                if (direction != 7 && direction != 8) {
                    // An unmappable direction throws instead of counting as no move, so the caller
                    // sees the error.
                    val number: Number = toViewDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val viewDirection = number.toInt()
                    // When the host knows the bounds of its current focus, the search starts from
                    // that rectangle; otherwise it starts from the view that holds Android focus.
                    val bounds = view.currentFocusBounds()
                    val rect: Rect? = if (bounds != null) toAndroidRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), viewDirection)
                    } else {
                        finder.findNextFocusFromRect(view, rect, viewDirection)
                    }
                    // Moved is true only when FocusFinder found a candidate and requestViewFocus
                    // accepted it; the same rectangle, possibly null, is passed on with the
                    // direction.
                    moved = if (next != null) requestViewFocus(next, viewDirection, rect) else false
                } else {
                    moved = false
                }
                moved
            }
            2 -> {
                val model = receiver as SettingsViewModel
                // Launch returns at once and the update runs later in viewModelScope, so the
                // caller gets Unit before the setting changes, and the job is cancelled when the
                // view model is cleared.
                model.viewModelScope.launch(block = FirstToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            3 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = SecondToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            4 -> {
                val model = receiver as SettingsViewModel
                // Numeric arguments are narrowed with toInt, so a Double is truncated toward zero,
                // for example 3.9 becomes 3, and a Long outside the Int range wraps.
                model.viewModelScope.launch(block = FirstNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            5 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = SecondNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            6 -> {
                val model = receiver as SettingsViewModel
                // A null or non-Boolean argument fails the cast here, before any coroutine is
                // launched.
                model.viewModelScope.launch(block = ThirdToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            7 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = ThirdNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            8 -> {
                val model = receiver as SettingsViewModel
                // Each number kind builds its own update block from the model and the narrowed
                // value; the trailing null is passed unchanged into every block.
                model.viewModelScope.launch(block = FourthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            9 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = FifthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            10 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = FourthToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            11 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = FifthToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            12 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = SixthToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            13 -> {
                val model = receiver as SettingsViewModel
                // Toggle kinds follow the same pattern as number kinds, differing only in the
                // update type and the Boolean cast.
                model.viewModelScope.launch(block = SeventhToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            14 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = SixthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            15 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = SeventhNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            16 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = EighthToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            17 -> {
                val model = receiver as SettingsViewModel
                // The kind numbers do not follow the order of the update names, so mapping a kind
                // to its setting needs this table.
                model.viewModelScope.launch(block = EighthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            18 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = NinthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            19 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = NinthToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            20 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = TenthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            21 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = EleventhNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            22 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = TenthToggleUpdate(model, p1 as Boolean, null))
                Unit
            }
            23 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = TwelfthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            24 -> {
                val model = receiver as SettingsViewModel
                model.viewModelScope.launch(block = ThirteenthNumberUpdate(model, (p1 as Number).toInt(), null))
                Unit
            }
            25 -> {
                // Entry is cast as non-nullable, so a null argument throws instead of clearing the
                // selection.
                val entry = p1 as Entry
                (receiver as SessionModel).selectedEntry.value = entry
                Unit
            }
            26 -> {
                // Clamping happens after narrowing, for example 0 or -5 stores 1, while 4 stays 4.
                val value = (p1 as Number).toInt()
                // Values below 1 are stored as 1.
                (receiver as SessionModel).repeatCount.value = if (value < 1) 1 else value
                Unit
            }
            // Unlike the other session kinds, this one accepts null and stores it, clearing the
            // time value.
            27 -> {
                (receiver as SessionModel).timeValue.value = p1 as Long?
                Unit
            }
            28 -> {
                (receiver as SessionModel).levelValue.value = (p1 as Number).toInt()
                Unit
            }
            else -> {
                (receiver as SessionModel).enabled.value = p1 as Boolean
                // Every kind above 28, and any negative kind, reaches this branch and sets the
                // enabled flag, so a null argument throws here.
                Unit
            }
        }
    }
}
