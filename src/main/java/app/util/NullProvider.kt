/*
 * Zero-argument function object whose invoke always returns null, usable anywhere a () -> Any?
 * provider is expected.
 */
package app.util

import kotlin.jvm.internal.Lambda

object NullProvider : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = null
}
