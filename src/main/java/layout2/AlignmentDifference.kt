/*
 * A WindowInsets where each side is first minus second, floored at zero, so a side where second is
 * larger reports 0 rather than a negative inset. Each getter asks both operands again on every
 * call, so later changes in either show up without building a new object.
 */
package layout2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class AlignmentDifference(
    val first: WindowInsets,
    val second: WindowInsets
) : WindowInsets {
    /**
     * Example: first left 24 and second left 10 give 14; a second left of 30 gives 0.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return (first.getLeft(density, layoutDirection)
                - second.getLeft(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun getTop(density: Density): Int {
        return (first.getTop(density) - second.getTop(density))
            .coerceAtLeast(0)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return (first.getRight(density, layoutDirection)
                - second.getRight(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun getBottom(density: Density): Int {
        return (first.getBottom(density) - second.getBottom(density))
            .coerceAtLeast(0)
    }

    /**
     * Both operands are compared in order, so a - b and b - a are not equal, while two differences
     * built from equal insets are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentDifference) return false
        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return "($first - $second)"
    }
}
