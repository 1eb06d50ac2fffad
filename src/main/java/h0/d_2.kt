/*
 * A one-argument traversal callback that returns a t0_2 decision for each visited node. The
 * constructor used fixes the mode, and both modes hold the shared flag r.
 */
package h0

import D0.t0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Two traversal callbacks in one class; [i] selects which one runs. */
class d_2 : Lambda<Any>, (Any?) -> Any {

    @JvmField
    val i: Int

    @JvmField
    val r: Ref.BooleanRef

    /**
     * Sets mode 0; the event and node arguments are not stored.
     */
    constructor(event: B1.a_2, node: f_2, r: Ref.BooleanRef) : super(1) {
        i = 0
        this.r = r
    }

    /**
     * Sets mode 1, in which r ends false if the traversal finds a node with H set.
     */
    constructor(r: Ref.BooleanRef) : super(1) {
        i = 1
        this.r = r
    }

    override fun invoke(o: Any?): Any =
        when (i) {
            // Skips the subtree below any f_2 whose G_3 is false.
            0 ->
                if (!(o as f_2).G_3) {
                    t0_2.SkipSubtreeAndContinueTraversal
                } else {
                    r.element = r.element
                    t0_2.ContinueTraversal
                }
            else ->
                if ((o as x0.k_2).H) {
                    // Clears the caller's flag and stops the whole walk at the first match, so no
                    // later nodes are visited.
                    r.element = false
                    t0_2.CancelTraversal
                } else {
                    t0_2.ContinueTraversal
                }
        }
}
