/*
 * Handles three kinds of single-argument callback over two MutableStates. Kind 0 reports an update
 * count, kind 1 fills an A.j from a list, and any other kind treats the argument as a confirmation
 * flag.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableState
import app.screens.RouteArgLambda
import app.campaign.actions.TextUpdater
import app.contacts.ListItemContent
import lists.ItemKeyLambda

class LazyListLambda(
    val selectionState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val updated = p0 as Int
                selectionState.value = false
                // An argument of 3 gives the message "Updated 3 delivery status(es)".
                messageState.value = Pair("Updated $updated delivery status(es)", false)
                return
            }
            1 -> {
                val scope = p0 as A.j
                // In this kind, selectionState holds the list rather than a Boolean.
                val list = selectionState.value as List<*>
                scope.c0(
                    list.size,
                    ItemKeyLambda(19, RouteArgLambda(27), list),
                    TextUpdater(list, 6),
                    a0.b_2(
                        -632812321,
                        ListItemContent(5, list, messageState),
                        true))
                return
            }
        }
        val confirmed = p0 as Boolean
        selectionState.value = false
        // selectionState is reset either way, but messageState is cleared only when true arrives.
        if (confirmed) {
            messageState.value = ""
        }
    }
}
