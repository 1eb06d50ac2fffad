package app.function

import callback.ActionFunction
import kotlin.jvm.internal.k_2

class FunctionHolder(
    action: ActionFunction
) {
    /**
     * The cast throws ClassCastException at construction if the action is not a k_2.
     */
    val function = action as k_2
}
