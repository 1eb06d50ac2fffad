/*
 * Defines two shared one-argument function objects, FIRST and SECOND, told apart only by
 * caseIndex; calling either one casts its argument to BitmaskState and returns Unit.
 */
package app.transport

import kotlin.jvm.internal.Lambda

class CaseFunction(
    arity: Int,
    val caseIndex: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                val state = p1 as BitmaskState
                kotlin.Unit
            }
            else -> {
                val state = p1 as BitmaskState
                kotlin.Unit
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = CaseFunction(1, 0)

        @JvmField
        val SECOND = CaseFunction(1, 1)
    }
}
