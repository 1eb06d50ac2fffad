/*
 * Six unrelated two-argument lambda bodies share one function object. caseIndex picks the body,
 * and captured supplies the value that body needs. The bodies cover a navigation call, two
 * composable restarts, a delimiter search, a forwarding call, and a context check that fails when
 * a flow collector receives an emission from another coroutine.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import animation.AppScreens
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import selection.SelectionState
import ui.ComposeKit

class DispatchFunction2(
    @JvmField val captured: Any?,
    // Selects which lambda body runs in invoke.
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The middle Int is discarded, so DispatchFunction2(x, n, k) behaves the same as
     * DispatchFunction2(x, k).
     */
    constructor(captured: Any?, ignored: Int, caseIndex: Int) : this(captured, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // templateId and type are inserted into the route as given. For example, 5 and sms give
        // call_automation_template?templateId=5&type=sms.
        0 -> {
            val templateId = p1 as Long
            val type = p2 as String
            val nav = captured as NavController
            nav.navigate("call_automation_template?templateId=$templateId&type=$type")
            Unit
        }
        // Restart body: SelectionHolder runs again with the captured SelectionState. The flags
        // come from updateChangedFlags(1), and p2 is not used.
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val holder = captured as SelectionState
            AppScreens.SelectionHolder(holder, composer, updateChangedFlags(1))
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            val state = captured as a0.b_2
            ComposeKit.settingsField(state, composer, updateChangedFlags(7))
            Unit
        }
        // Finds the first character of captured at or after startIndex, case-sensitively, and
        // reports it as (index, length 1). For example, chars ',' and ';' in a,b;c from index 2
        // give (3, 1). No match gives null.
        3 -> {
            val text = p1 as CharSequence
            val startIndex = p2 as Int
            val chars = captured as CharArray
            val index = text.indexOfAny(chars, startIndex, false)
            if (index < 0) null else Pair(index, 1)
        }
        4 -> {
            val lineIndex = p1 as Int
            val charCount = p2 as Int
            val callback = captured as (Any?, Any?) -> Any?
            callback.invoke(lineIndex, charCount)
            Unit
        }
        else -> { // 5
            // Fold step over a context: each element equal to the collector's own context adds
            // one. A mismatch returns Int.MIN_VALUE, so later increments keep the total far below
            // any real count.
            val total = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val expected = (captured as SafeCollector<*>).collectContext[key]
            // For the Job element, the walk climbs through ScopeCoroutine parents. Reaching the
            // collector's Job passes, and when both are null it also passes. Ending on any other
            // job throws.
            if (key === Job) {
                val expectedJob = expected as Job?
                var cursor: Job? = element as Job
                // Walk up through scope coroutines until the collecting job is reached.
                while (true) {
                    if (cursor == null) {
                        cursor = null
                        break
                    }
                    if (cursor === expectedJob) break
                    if (cursor !is ScopeCoroutine<*>) break
                    cursor = cursor.parentHandle?.parent
                }
                if (cursor !== expectedJob) {
                    throw IllegalStateException(
                        ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + cursor + ", expected child of " + expectedJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString()
                    )
                }
                // The Job adds to the count only when the collecting context has one.
                if (expectedJob != null) total + 1 else total
            } else if (element !== expected) {
                Integer.MIN_VALUE
            } else {
                total + 1
            }
        }
    }
}
