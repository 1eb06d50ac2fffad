/*
 * Outer coroutine that takes a pointer input scope from create and runs a new
 * CandidateSearchLambda for binding through r4.l_2.f. It completes with unit when that call
 * returns. Label 0 starts the call after setting label 1, label 1 only checks the resumed result,
 * and any other label throws.
 */
package app.ui2

import W3.o_2
import r4.l_2
import app.layout.B_2

/**
 * 指针输入协程：在传入的指针输入作用域上运行 [CandidateSearchLambda] 手势协程。
 */
class FlowCollectLambda(
    @JvmField val binding: EntityDeleteAdapter,
    completion: a4.d_2?,
) : c4.i_2(2, completion), j4.e_2 {

    /** 协程状态标签，用于记录当前暂停的挂起点。 */
    @JvmField
    var label = 0

    /** 指针输入作用域。 */
    @JvmField
    var pointerEvents: Any? = null

    /**
     * A new instance is created per invocation, with the incoming value stored as the pointer
     * input scope.
     */
    override fun create(value: Any?, completion: a4.d_2): a4.d_2 {
        val lambda = FlowCollectLambda(binding, completion)
        lambda.pointerEvents = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as a4.d_2) as FlowCollectLambda).invokeSuspend(o_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = b4.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                R3.d_2.i0(result)
                val pointerInput = pointerEvents as B_2?
                val collector = CandidateSearchLambda(binding, null)
                label = 1
                // label is set to 1 first, so a suspended call resumes into the branch that only
                // validates the result.
                if (l_2.f(pointerInput, collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> R3.d_2.i0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return o_2.a
    }
}
