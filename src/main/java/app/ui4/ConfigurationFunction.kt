package app.ui4

import kotlin.jvm.internal.Lambda

/** Shared one-argument functions, selected by [kind]. */
class ConfigurationFunction(arity: Int, private val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * kinds 0, 1 and 2 return a constant and ignore p1. Any other kind passes p1 to unwrapValue.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> true
            2 -> false
            else -> unwrapValue(p1)
        }
    }

    companion object {
        /** Ignores the configuration it is given. */
        @JvmField
        val IGNORE_CONFIGURATION = ConfigurationFunction(1, 0)

        /** Accepts every focus target. */
        @JvmField
        val ACCEPT_ANY_TARGET = ConfigurationFunction(1, 1)

        /** Rejects every candidate. */
        @JvmField
        val REJECT_ANY = ConfigurationFunction(1, 2)

        @JvmField
        val UNWRAP = ConfigurationFunction(1, 3)
    }
}
