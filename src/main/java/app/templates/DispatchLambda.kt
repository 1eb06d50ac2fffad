/*
 * Runs one of twenty-nine small function bodies chosen by kind, with receiver and argument as
 * captured values and input as the call argument. Each branch casts these Any? values to the types
 * its body expects, so an instance built with values of other types throws ClassCastException when
 * invoked. Kind 7 creates a kind 6 instance for its draw step, so those two branches work as a
 * pair. Kinds 0 through 27 have their own cases, and every other kind, negative or above 27, runs
 * the final else branch.
 */
package app.templates

import B.Y_2
import B.p

import B0.M

import C.N

import D0.G_2
import D0.I_2

import app.campaign.StateTransform

import K0.h_2
import K0.i_2
import K0.q_2
import K0.s_2

import P.K1_2
import P.L1_2
import P.n1_2
import P.o2
import P.z2_2

import P4.m_2

import Q.C_2

import R1.n_2

import S.Q0_2
import S.g_2
import S.n0_2
import S.p0_2
import S.u0_2

import S0.v_2
import S0.w_2

import W3.o_2

import android.os.CancellationSignal

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.k_2

import l0.E_2
import l0.J_2
import l0.L
import l0.O_2
import l0.P_2
import l0.u_2

import q.B_2

import s.j

import t.o0_2
import t.r0_2
import t.s0_2
import t.t0_2

import t4.z_2

import z.K_2
import z.W_2
import z.x_2

/**
 * Body shared by several small lambdas; [kind] selects which one runs, with
 * [receiver] and [argument] as its captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : k_2(1), j4.c_2 {
    /**
     * kind is fixed at construction, so every call on one instance runs the same branch; the
     * return value depends on the branch, and most return o_2.a.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Input must be a Number and is truncated to Int, then used as a position in
                // argument. An index outside 0 until size throws IndexOutOfBoundsException; for
                // example, input 2 with a three-element list picks the last element and passes it
                // to the StateTransform.
                val index = (input as Number).toInt()
                val item = (argument as List<*>)[index]
                (receiver as StateTransform).invoke(item)
            }

            // Same body as kind 0: the element at input's index in argument is passed to the
            // receiver.
            1 -> {
                val index = (input as Number).toInt()
                val item = (argument as List<*>)[index]
                (receiver as StateTransform).invoke(item)
            }

            2 -> {
                val layerScope = input as L
                val offset = (receiver as o2).b.j_2.g()
                val height = k0.f_2.b(layerScope.D)
                // The layer is changed only when offset and height are real numbers and height is
                // nonzero, because the division below would otherwise give NaN or infinity; in any
                // other case the layer scope is left unchanged.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = ((argument as t.c_2).d() as Number).toFloat()
                    layerScope.f(n1_2.d(layerScope, fraction))
                    layerScope.g(n1_2.e(layerScope, fraction))
                    // The ratio (offset + height) / height is passed with 0.5f; for example,
                    // offset 20 and height 100 gives 1.2.
                    layerScope.o(J_2.i(0.5f, (offset + height) / height))
                }
                o_2.a
            }

            3 -> {
                val config = input as i_2
                q_2.n.a(config, 1.0f)
                s_2.d(config, receiver as String)
                // argument is wrapped in N with tag 2 before it is given to config.f under h_2.b,
                // and receiver must be a String.
                val onClick = N(argument as j4.a_2, 2)
                config.f(h_2.b, K0.a_2(null, onClick))
                o_2.a
            }

            4 -> {
                val drawScope = input as I_2
                val labelSize = ((receiver as E0.t_2).get() as k0.f_2).a
                val labelWidth = k0.f_2.d(labelSize)
                // A label width of zero or less skips the clip and draws the content directly
                // through the else branch.
                if (labelWidth > 0.0f) {
                    val horizontalPadding = drawScope.m0(L1_2.a)
                    // startPadding is the converted start padding minus horizontalPadding, so it
                    // can be negative; wherever it is used as an edge below, a negative value is
                    // clamped to 0.
                    val startPadding = drawScope.m0((argument as K_2).a(drawScope.layoutDirection)) - horizontalPadding
                    // The right edge starts at label width + startPadding + 2 * horizontalPadding;
                    // for example, width 40, startPadding 8 and horizontalPadding 4 give 56.
                    var right = horizontalPadding * 2f + (labelWidth + startPadding)
                    val layoutDirection = drawScope.layoutDirection
                    val directionMapping = K1_2.`$SwitchMap$Y0$k_2`
                    val directionCase = directionMapping[layoutDirection.ordinal]
                    val drawContext = drawScope.c
                    // In mapping case 1, the clip is mirrored against the drawing width: left
                    // becomes width minus the computed right edge, and right becomes width minus
                    // the clamped startPadding. For example, width 300, right 56 and startPadding
                    // 8 give left 244 and right 292.
                    val left = when (directionCase) {
                        1 -> k0.f_2.d(drawContext.c()) - right
                        else -> if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (directionMapping[drawScope.layoutDirection.ordinal]) {
                        1 -> right = k0.f_2.d(drawContext.c()) - (if (!(startPadding < 0.0f)) startPadding else 0.0f)
                        else -> {}
                    }
                    val labelHeight = k0.f_2.b(labelSize)
                    // The clip is centred on y = 0 and reaches half the label height each way; a
                    // label height of 20 spans -10 to 10.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val transform = drawContext.i
                    // The size read here goes back to com.google.firebase.c_2.z in the finally
                    // block, so that call still runs if clipping or drawing throws.
                    val previousSize = transform.c()
                    transform.b().n()
                    try {
                        // Cut the label area out of the outline before drawing the content.
                        ((transform.a as l.e_2).i as e3.L).b().b(left, top, right, bottom, 0)
                        drawScope.a()
                    } finally {
                        com.google.firebase.c_2.z(transform, previousSize)
                    }
                } else {
                    drawScope.a()
                }
                o_2.a
            }

            5 -> {
                val measured = input as W_2
                // A new x_2 is built from argument and the measured input and assigned to
                // receiver's a.value, replacing the previous value.
                val layoutState = x_2(argument as z.a_2, measured)
                (receiver as C_2).a.value = layoutState
                o_2.a
            }

            6 -> {
                val drawScope = input as n0.d_2
                // The color is read from argument on every draw, so the value current at draw time
                // is used and not one captured at construction.
                val color = ((argument as z2_2).a.get() as u_2).a
                J_2.n(drawScope, receiver as l0.H_2, color)
                o_2.a
            }

            7 -> {
                val cacheScope = input as i0.c_2
                val size = cacheScope.c.c()
                val layoutDirection = cacheScope.c.layoutDirection
                // The outline is recomputed from the current size and layout direction each time
                // this block runs, then captured in a kind 6 DispatchLambda that draws it with
                // argument's color.
                val outline = (receiver as l0.N).f(size, layoutDirection, cacheScope)
                val draw = DispatchLambda(6, outline, argument as z2_2)
                cacheScope.a(p0_2(draw, 5))
            }

            // Input is ignored; the Android CancellationSignal is cancelled before argument's c is
            // called with null.
            8 -> {
                (receiver as CancellationSignal).cancel()
                (argument as z_2).c(null)
                o_2.a
            }

            9 -> {
                val owner = receiver as g_2
                val lock = owner.i
                val awaiter = argument as S.f_2
                // Removal and the emptiness check share one lock hold, so w is reset to 0 only
                // when the last awaiter is gone, and no other holder of that lock can add an
                // awaiter in between.
                synchronized(lock) {
                    owner.u.remove(awaiter)
                    if (owner.u.isEmpty()) {
                        owner.w.set(0)
                    }
                }
                o_2.a
            }

            10 -> {
                val owner = receiver as n_2
                val lock = owner.b
                val awaiter = argument as t4.g_2
                // Removing an awaiter that is not in the list leaves it unchanged.
                synchronized(lock) {
                    (owner.c as ArrayList<Any?>).remove(awaiter)
                }
                o_2.a
            }

            11 -> {
                var cause = input as Throwable?
                val recomposer = receiver as u0_2
                val lock = recomposer.b
                var closeCause = argument as Throwable?
                synchronized(lock) {
                    // A null argument stores null whatever the input is. When both are present, a
                    // CancellationException input is dropped, and any other input is passed
                    // together with closeCause to R0.b_2.f.
                    if (closeCause != null) {
                        if (cause != null) {
                            if (cause is CancellationException) {
                                cause = null
                            }
                            if (cause != null) {
                                R0.b_2.f(closeCause, cause)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    // d and the ShutDown state are written in the same synchronized block, so
                    // other holders of the lock never see one without the other.
                    recomposer.d = closeCause
                    val state = recomposer.r
                    val shutDown = n0_2.ShutDown
                    state.k(null, shutDown)
                }
                o_2.a
            }

            // Input goes to receiver first and then to argument only when one was supplied; a null
            // argument just skips the second call.
            12 -> {
                (receiver as S.u_2).w(input)
                val observer = argument as B_2?
                if (observer != null) {
                    observer.a(input)
                }
                o_2.a
            }

            13 -> {
                val command = input as S0.i_2
                // Only the command that is the very same object as receiver, compared by identity
                // and not equality, gets the " > " marker; all others get three spaces so the
                // lines stay aligned.
                val builder = S.q_2.r(if ((receiver as S0.i_2) === command) " > " else "   ")
                // Commit and composing-text commands print their text length and cursor position
                // instead of the text itself.
                val description = when (command) {
                    is S0.a_2 -> S.q_2.m(
                        StringBuilder("CommitTextCommand(text.length=").append(command.a.c.length)
                            .append(", newCursorPosition="),
                        command.b,
                        ')'
                    )

                    is v_2 -> S.q_2.m(
                        StringBuilder("SetComposingTextCommand(text.length=").append(command.a.c.length)
                            .append(", newCursorPosition="),
                        command.b,
                        ')'
                    )

                    is S0.u_2 -> command.toString()
                    is S0.g_2 -> command.toString()
                    is S0.h_2 -> command.toString()
                    is w_2 -> command.toString()
                    is S0.k_2 -> "FinishComposingTextCommand()"
                    is S0.f_2 -> "DeleteAllCommand()"
                    else -> {
                        // Classes without a simple name fall back to a placeholder label.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(description).toString()
            }

            14 -> {
                val combined = (input as e0.o_2).i(argument as e0.o_2)
                (receiver as G_2).Z(combined)
                o_2.a
            }

            15 -> {
                val popup = receiver as c1.t_2
                popup.setPositionProvider(argument as c1.w_2)
                popup.n()
                c1.f_2()
            }

            16 -> {
                val placementScope = input as M
                val layerBlock = (argument as l0.o_2).H
                // Kinds 16 and 17 differ only in which field of argument supplies layerBlock.
                M.h(placementScope, receiver as B0.N, layerBlock)
                o_2.a
            }

            17 -> {
                val placementScope = input as M
                val layerBlock = (argument as O_2).W
                M.h(placementScope, receiver as B0.N, layerBlock)
                o_2.a
            }

            18 -> {
                val placementScope = input as M
                val zIndex = (argument as s.s_2).c.g()
                val placeable = receiver as B0.N
                // Places at offset (0, 0) combined with placeable.v, with zIndex read from
                // argument at placement time.
                val position = m_2.b(0, 0)
                M.a(placementScope, placeable)
                placeable.h0(Y0.h_2.c(position, placeable.v), zIndex, null)
                o_2.a
            }

            19 -> {
                val segment = input as t.p0_2
                val scope = receiver as j
                val initial = segment.c()
                val sizes = scope.d
                // A missing size entry for either state counts as size 0.
                val initialState = sizes.e(initial) as Q0_2?
                var targetSize = 0L
                val initialSize = if (initialState != null) (initialState.value as Y0.j).a else 0L
                val targetState = sizes.e(segment.b()) as Q0_2?
                if (targetState != null) {
                    targetSize = (targetState.value as Y0.j).a
                }
                val sizeTransform = (argument as s.i_2).b.value as s.J_2?
                if (sizeTransform != null) {
                    // When argument holds a size transform that returns a spec, that spec is
                    // returned at once; otherwise the result of t.d_2.p(7, null) is returned.
                    val spec = sizeTransform.a.invoke(Y0.j(initialSize), Y0.j(targetSize)) as t.B_2?
                    if (spec != null) {
                        return spec
                    }
                }
                t.d_2.p(7, null)
            }

            20 -> {
                val state = receiver as t.J_2
                val children = state.a
                val child = argument as t.G_2
                // The child is added and b is set to true before a Y_2 with tag 6 is returned.
                // Kinds 22 and 24 follow the same add-then-return pattern with tags 7 and 9, and
                // kind 23 returns tag 8 without adding anything.
                children.b(child)
                state.b.value = true
                Y_2(6, state, child)
            }

            21 -> {
                val block = s0_2(argument as t0_2, null)
                t4.w_2.p(receiver as y4.c_2, null, block, 1)
                L1.u_2(1)
            }

            22 -> {
                val transition = receiver as t0_2
                val transitions = transition.j_2
                val child = argument as t0_2
                transitions.add(child)
                Y_2(7, transition, child)
            }

            23 -> {
                Y_2(8, receiver as t0_2, argument as o0_2)
            }

            24 -> {
                val transition = receiver as t0_2
                val animations = transition.i
                val animation = argument as r0_2
                animations.add(animation)
                Y_2(9, transition, animation)
            }

            25 -> {
                val drawScope = input as I_2
                // The content is drawn first and receiver's a is drawn over it; kind 26 differs
                // only in passing the receiver itself.
                drawScope.a()
                n0.d_2.P(drawScope, (receiver as E_2).a, argument as P_2, 0.0f, null, 60)
                o_2.a
            }

            26 -> {
                val drawScope = input as I_2
                drawScope.a()
                n0.d_2.P(drawScope, receiver as l0.j, argument as P_2, 0.0f, null, 60)
                o_2.a
            }

            27 -> {
                val request = argument as y.i_2
                (receiver as y.k_2).c(request)
                o_2.a
            }

            28 -> {
                // Input may be null; it is forwarded to the receiver before the actor's channel is
                // handled.
                val cause = input as Throwable?
                (receiver as p0_2).invoke(cause)
                val actor = argument as e3.y_2
                (actor.c as v4.e_2).g(cause, false)
                // Fail every update still queued in the closed channel.
                do {
                    val message = v4.l_2.a((actor.c as v4.e_2).j())
                    if (message != null) {
                        val update = message as u1.Y_2
                        // With a null cause, each pending update gets a new CancellationException
                        // carrying this message; a non-null cause is shared by all pending
                        // updates.
                        val error = cause
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        val deferred = update.b
                        // The deferred of each queued update is handed a t4.o_2 that wraps the
                        // error.
                        deferred.Q(t4.o_2(error, false))
                    }
                } while (message != null)
                o_2.a
            }

            else -> {
                (receiver as p).a.n(argument as w.h_2)
                // Any kind without its own case, negative or above 27, passes argument to n on
                // receiver's a.
                o_2.a
            }
        }
    }
}
