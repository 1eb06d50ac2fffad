/*
 * Exposes one of two values as a read-only property. Kind 0 reads the host view's layout
 * direction, and any other kind reads an observable's current value, cast unchecked from the
 * receiver.
 */
package app.ui4

import app.runtime.ObservableValue
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

/** Read-only property reference, selected by [kind]. */
class DelegatingPropertyReference(
    arity: Int,
    private val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.m_2(receiver, owner, name, signature, arity), KProperty0<Any?> {

    override fun computeReflected(): KCallable<*> = this

    /**
     * Calling the reference is the same as reading it through get.
     */
    override fun invoke(): Any? = get()

    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as ComposeHostView).composeLayoutDirection
            else -> (receiver as ObservableValue<*>).value
        }
    }
}
