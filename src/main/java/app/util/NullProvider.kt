package app.util

import kotlin.jvm.internal.k_2

/**
 * Always returns null, so it works as a provider that yields no value.
 */
object NullProvider : k_2(0), j4.a_2 {
    override fun e(): Any? = null
}
