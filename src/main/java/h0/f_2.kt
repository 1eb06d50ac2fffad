package h0

import A.t_2
import D0.l_2
import D0.u0_2
import P4.o_2
import android.view.DragEvent
import e0.n_2
import kotlin.jvm.internal.Ref

class f_2 : n_2(), u0_2, l_2 {

    /** The child currently receiving drag events, if any. */
    @JvmField
    var H: f_2? = null

    /** Delegates to the active child; `false` when there is none. */
    fun D0(event: B1.a_2): Boolean =
        H?.D0(event) ?: false

    /**
     * Forwards drag start to the active child; does nothing when there is none.
     */
    fun E0(event: B1.a_2) {
        H?.E0(event)
    }

    /**
     * After forwarding, the child reference is dropped so later events no longer reach it.
     */
    fun F0(event: B1.a_2) {
        H?.F0(event)
        H = null
    }

    /** Find target child, propagate drag enter/exit/move to the new target. */
    fun G0(event: B1.a_2) {
        val previousTarget = H
        // Check if the active child still contains this hit, saving us a walk down the tree.
        val newTarget =
            if (previousTarget != null &&
                R0.b_2.e(previousTarget, (event.i as DragEvent).let { o_2.d(it.x, it.y) })
            ) {
                previousTarget
            } else {
                // When c.G_3 is false no search is done and the target becomes null, which exits
                // any previous target.
                val found: u0_2? =
                    if (!c.G_3) {
                        null
                    } else {
                        val result = Ref.ObjectRef<Any?>()
                        // The search callback fills result; it stays null when no child matches.
                        D0.f_2.x(this, t_2(result, this, event, 10))
                        result.element as u0_2?
                    }
                found as f_2?
            }
        if (newTarget != null && previousTarget == null) {
            // Drag is entering a new target.
            newTarget.E0(event)
            // A newly entered target also receives the move event, so it sees enter then move.
            newTarget.G0(event)
        } else if (newTarget == null && previousTarget != null) {
            // Drag is exiting our target node.
            previousTarget.F0(event)
        } else if (newTarget != previousTarget) {
            // Drag is leaving one node and entering another.
            newTarget?.E0(event)
            // The new target gets enter and move before the old one gets exit.
            newTarget?.G0(event)
            previousTarget?.F0(event)
        } else {
            // Drag is still in the same node, pass along the event.
            newTarget?.G0(event)
        }
        // Stored last, so the calls above still see the previous target in H.
        H = newTarget
    }

    /** Notify the active child that a drag has been dropped on it. */
    fun H0(event: B1.a_2) {
        H?.H0(event)
    }

    override fun K(): Any =
        c_2.a

    /**
     * Clears the active child without sending it an exit event.
     */
    override fun w0() {
        H = null
    }
}
