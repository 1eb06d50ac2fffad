package layout2

import layout.Density
import layout.ModifierUtils

/**
 * Order matters: first minus second, clamped so it is never below zero.
 */
internal class AlignmentDifference(
    val first: CrossAxisAlignment,
    val second: CrossAxisAlignment
) : CrossAxisAlignment {
    override fun widthDifference(density: Density, layoutDirection: ModifierUtils): Int {
        // For example, 10 - 16 gives 0 rather than -6.
        return (first.widthDifference(density, layoutDirection)
                - second.widthDifference(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun minIntrinsicWidthDifference(density: Density): Int {
        return (first.minIntrinsicWidthDifference(density) - second.minIntrinsicWidthDifference(density))
            .coerceAtLeast(0)
    }

    override fun heightDifference(density: Density, layoutDirection: ModifierUtils): Int {
        return (first.heightDifference(density, layoutDirection)
                - second.heightDifference(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun minIntrinsicHeightDifference(density: Density): Int {
        return (first.minIntrinsicHeightDifference(density) - second.minIntrinsicHeightDifference(density))
            .coerceAtLeast(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentDifference) return false
        // Structural equality, so (a - b) and (b - a) are not equal.
        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination that matches equals.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return "($first - $second)"
    }
}
