package app.ui4

import app.focus.Direction
import app.focus.TargetNode
import app.focus.focusInDirection
import kotlin.jvm.internal.Lambda

/** Tries to move focus from a target in [direction]; an undecided result counts as true. */
class BooleanFilterFunction(private val direction: Direction, private val kind: Int) :
    Lambda<Boolean>(1), (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        return when (kind) {
            // Every kind runs the same search, and p1 must be a TargetNode or the cast throws.
            0 -> focusInDirection(p1 as TargetNode, direction.value) ?: true
            else -> focusInDirection(p1 as TargetNode, direction.value) ?: true
        }
    }
}
