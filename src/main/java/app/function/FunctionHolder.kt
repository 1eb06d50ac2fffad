package app.function

import kotlin.jvm.internal.Lambda

class FunctionHolder(
    action: () -> Any?
) {
    /**
     * The cast throws ClassCastException at construction if the action is not a Lambda.
     */
    val function = action as Lambda<*>
}
