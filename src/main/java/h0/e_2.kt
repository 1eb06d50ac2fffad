package h0

import D0.t0_2
import kotlin.jvm.internal.Lambda

/** Two traversal callbacks in one class; [i] selects which one runs. */
class e_2(owner: Any?, @JvmField val i: Int) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(o: Any?): Any =
        when (i) {
            0 -> {
                val node = o as f_2
                // Callback 0 stops at nodes whose c.G_3 is false and skips their subtrees;
                // otherwise it clears the node's active child.
                if (!node.c.G_3) {
                    t0_2.SkipSubtreeAndContinueTraversal
                } else {
                    node.H = null
                    t0_2.ContinueTraversal
                }
            }
            else -> true
        }
}
