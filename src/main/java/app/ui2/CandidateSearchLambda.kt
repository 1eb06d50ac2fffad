/*
 * Pointer-gesture coroutine written as a resumable state machine. label records the suspension
 * point to resume at, while scope, tracker and activePass carry the pointer scope, the down change
 * and the chosen pass across suspensions. It waits for a first down on the Initial pass, continues
 * only for pointer types 3 or 4, then reads further events on the Main or Initial pass. If the
 * same pointer moves beyond pointerScope.f().a() before pointerScope.f().e() elapses and
 * host.isSelectionEnabled is true, the change's a() is called and the pointer is followed on the
 * Initial pass until no matching change remains. Otherwise the coroutine ends.
 */
package app.ui2

import W3.o_2
import c4.h_2
import w.Y0_2
import app.layout.i_2
import app.layout.p
import app.layout.q_2
import app.layout.z_2

/**
 * 指针手势协程。
 *
 * <p>1. 在 Initial 阶段等待第一个按下事件，只处理类型为 3 或 4 的指针</p>
 * <p>2. 按下点不在组件范围内且宿主不处于 isBusy 状态时，改用 Main 阶段继续跟踪</p>
 * <p>3. 同一指针在时间限制内移动超过距离阈值、且允许选择时，消费该指针，
 * 之后在 Initial 阶段持续消费它的事件，直到它不再按下</p>
 */
class CandidateSearchLambda(
    @JvmField val host: EntityDeleteAdapter,
    completion: a4.d_2?,
) : h_2(completion), j4.e_2 {

    /** 首次按下时的指针变化。 */
    @JvmField
    var tracker: q_2? = null

    /** 当前跟踪所用的指针事件阶段。 */
    @JvmField
    var activePass: i_2? = null

    /** 协程状态标签，用于标记当前执行阶段。 */
    @JvmField
    var label = 0

    /** 指针事件作用域。 */
    @JvmField
    var scope: a4.d_2? = null

    /**
     * Each invocation gets a fresh instance, so label starts at 0 and no earlier tracking state is
     * reused.
     */
    override fun create(value: Any?, completion: a4.d_2): a4.d_2 {
        val lambda = CandidateSearchLambda(host, completion)
        lambda.scope = value as a4.d_2?
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as a4.d_2) as CandidateSearchLambda).invokeSuspend(o_2.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = b4.a_2.COROUTINE_SUSPENDED
        val host = this.host
        val unit = o_2.a
        val initialPass = i_2.Initial
        val pointerScope: z_2
        var down: q_2? = null
        var pass: i_2? = null
        var outcome: Any?
        // 1: 已拿到按下事件，2: 跟踪同一指针，3: 持续消费该指针
        var stage: Int
        // Locals do not survive a suspension, so labels 1 to 3 restore them from the fields before
        // continuing at the matching stage.
        when (label) {
            0 -> {
                R3.d_2.i0(result)
                pointerScope = scope as z_2
                scope = pointerScope
                label = 1
                // label is set to 1 before the call, so a suspended resume lands in the case that
                // only reads the delivered down change.
                outcome = Y0_2.b(pointerScope, true, initialPass, this)
                if (outcome === suspended) {
                    return suspended
                }
                stage = 1
            }
            1 -> {
                pointerScope = scope as z_2
                R3.d_2.i0(result)
                outcome = result
                stage = 1
            }
            2 -> {
                pass = activePass
                down = tracker
                pointerScope = scope as z_2
                R3.d_2.i0(result)
                outcome = result
                stage = 2
            }
            3 -> {
                down = tracker
                pointerScope = scope as z_2
                R3.d_2.i0(result)
                outcome = result
                stage = 3
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (stage == 1) {
            val pressed = outcome as q_2
            down = pressed
            val type = pressed.i
            // Any other pointer type ends the gesture without calling a() on anything.
            if (type != 3 && type != 4) {
                return unit
            }

            // 判断按下点是否落在组件尺寸范围内
            val position = pressed.c
            // Width sits in the high 32 bits of U and height in the low 32 bits. For example,
            // width 200 and height 100 accept x in [0, 200) and y in [0, 100).
            val isInBounds = k0.c_2.d(position) >= 0f &&
                k0.c_2.d(position) < (pointerScope.v.U shr 32).toInt() &&
                k0.c_2.e(position) >= 0f &&
                k0.c_2.e(position) < (pointerScope.v.U and 0xffffffffL).toInt()

            // Main is used only when the host is not busy and the down lies outside the bounds. If
            // isBusy is true, Initial is used regardless of position.
            pass = if (!host.isBusy && !isInBounds) i_2.Main else initialPass

            scope = pointerScope
            tracker = pressed
            activePass = pass
            label = 2
            outcome = pointerScope.d(pass, this)
            if (outcome === suspended) {
                return suspended
            }
            stage = 2
        }

        val anchor = down
        if (stage == 2) {
            while (true) {
                // A change matches when p.a pairs its .a with the anchor's, its b() is false and
                // its d is true. The first match in the event list wins.
                var tracked = ((outcome as x0.h_2).a as List<*>).firstOrNull {
                    val change = (it as q_2)
                    !change.b() && p.a(change.a, anchor!!.a) && change.d
                } as q_2?

                if (tracked != null) {
                    // Once the time difference reaches pointerScope.f().e(), tracked is cleared
                    // and the gesture ends below.
                    if (tracked.b - anchor!!.b < pointerScope.f().e()) {
                        // 仍在时间限制内且未超过距离阈值：继续等待下一个事件
                        if (!(k0.c_2.c(k0.c_2.g(tracked.c, anchor.c)) > pointerScope.f().a())) {
                            scope = pointerScope
                            tracker = anchor
                            activePass = pass
                            label = 2
                            outcome = pointerScope.d(pass, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            continue
                        }
                    } else {
                        tracked = null
                    }
                }

                // Both a moved pointer and enabled selection are required; otherwise the coroutine
                // returns with nothing consumed.
                if (tracked != null && host.isSelectionEnabled.e() as Boolean) {
                    tracked.a()
                    scope = pointerScope
                    tracker = anchor
                    activePass = null
                    label = 3
                    outcome = pointerScope.d(initialPass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    break
                }
                return unit
            }
        }

        // 在 Initial 阶段消费同一指针的后续事件，直到它不再按下
        while (true) {
            // The elvis return ends the coroutine as soon as an event no longer contains a
            // matching change for the anchor.
            val owned = ((outcome as x0.h_2).a as List<*>).firstOrNull {
                val change = (it as q_2)
                !change.b() && p.a(change.a, anchor!!.a) && change.d
            } as q_2? ?: return unit
            owned.a()
            scope = pointerScope
            tracker = anchor
            activePass = null
            label = 3
            outcome = pointerScope.d(initialPass, this)
            if (outcome === suspended) {
                return suspended
            }
        }
    }
}
