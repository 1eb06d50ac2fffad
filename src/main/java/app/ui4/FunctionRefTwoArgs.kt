/*
 * Dispatches a two-argument call by kind. Kind 0 asks the host view to move focus in a direction
 * from optional bounds and returns that result. Any other kind writes a pair of Ints into a
 * session model.
 */
package app.ui4

import app.focus.Direction
import app.geometry.Bounds
import app.session.SessionModel

/** Two-argument function references, selected by [kind]. */
class FunctionRefTwoArgs(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.h_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val direction = p1 as Direction
                val bounds = p2 as Bounds?
                ComposeHostView.requestFocusFromOwner(receiver as ComposeHostView, direction, bounds)
            }
            // Kind 1 sets the primary pair and every other kind the secondary pair; both narrow
            // with toInt, so 2.7 and 5L store 2 and 5.
            1 -> {
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                val model = receiver as SessionModel
                model.primaryFirst.value = first
                model.primarySecond.value = second
                Unit
            }
            else -> {
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                val model = receiver as SessionModel
                model.secondaryFirst.value = first
                model.secondarySecond.value = second
                Unit
            }
        }
    }
}
