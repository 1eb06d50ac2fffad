/*
 * Measures a vertical stack of children, taking spacing and child positions from a vertical
 * arrangement. measure unpacks the Long constraints and forwards them with the spacing to
 * measureColumn. placeChildren lets the arrangement turn child heights into offsets, and arrange
 * hands the placeables to a MarketingManager run inside scope.layout. The four intrinsic methods
 * share one scheme: unweighted children are sized first, positive weights share the rest in
 * proportion, and negative weights add nothing but still count toward the gaps.
 */
package layout2

import cursor.CursorUtil
import layout.Constraints
import measure.IntrinsicMeasureScope
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import measure.Placeable
import text.TextFieldColor
import util.Alignments
import kotlin.math.min
import kotlin.math.roundToInt

data class ColumnMeasurePolicy(
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: TextFieldColor
) : MeasurePolicy, IntrinsicMeasurePolicy {
    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // Spacing is rounded to whole pixels once here, and the placeable array starts with one
        // null slot per child.
        return measureColumn(
            this,
            Constraints.minWidth(constraints),
            Constraints.maxWidth(constraints),
            Constraints.minHeight(constraints),
            Constraints.maxHeight(constraints),
            scope.roundToPx(this.verticalArrangement.spacing()),
            scope,
            measurables,
            Array(measurables.size) { null },
            measurables.size
        )
    }

    override fun placeChildren(
        mainAxisLayoutSize: Int,
        scope: MeasureScope,
        sizes: IntArray,
        positions: IntArray
    ) {
        // The arrangement fills positions in place from the matching entries of sizes and the
        // total main-axis size.
        this.verticalArrangement.arrange(mainAxisLayoutSize, scope, sizes, positions)
    }

    override fun getHeight(placeable: Placeable): Int {
        return placeable.height
    }

    override fun getWidth(placeable: Placeable): Int {
        return placeable.width
    }

    override fun arrange(
        density: Array<Placeable?>,
        scope: MeasureScope,
        constraints: IntArray,
        targetHeight: Int,
        targetWidth: Int
    ): MeasureResult {
        // MarketingManager captures the placeables, this policy, the width, the scope and the int
        // array; scope.layout reports a targetWidth by targetHeight result using Alignments.top.
        val placement = MarketingManager(density, this, targetWidth, scope, constraints)
        return scope.layout(targetWidth, targetHeight, Alignments.top, placement)
    }

    override fun measureSizes(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        prioritize: Boolean
    ): Long {
        // When prioritize is false the values go to CursorUtil.constrain as 0, minHeight,
        // minWidth, maxWidth; otherwise the widths are capped and CursorUtil.fit derives a height
        // cap from them.
        return if (!prioritize) {
            CursorUtil.constrain(0, minHeight, minWidth, maxWidth)
        } else {
            // Clamp the widths to 262_142 before deriving the height bounds from them.
            val maxWidthClamped = min(minWidth, 262_142)
            // Int.MAX_VALUE marks an unbounded side and is kept rather than capped.
            val minWidthClamped = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                min(maxWidth, 262_142)
            }
            // If the upper width is unbounded, the height cap comes from the lower width instead.
            val maxHeightClamped = CursorUtil.fit(
                if (minWidthClamped == Int.MAX_VALUE) maxWidthClamped else minWidthClamped
            )
            val minHeightClamped = if (minHeight == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                min(maxHeightClamped, minHeight)
            }
            CursorUtil.constrain(
                min(maxHeightClamped, 0),
                minHeightClamped,
                maxWidthClamped,
                minWidthClamped
            )
        }
    }

    /**
     * maxWidth is used here as the column's height budget. Gaps and unweighted children take from
     * it first, and weighted children split the rest. Example: budget 100, spacing 8, three
     * children. Gaps take 16. An unweighted child of height 30 gets 30, which leaves 54 for
     * weights 1 and 2, measured at heights 18 and 36. The widest minimum width wins.
     */
    override fun minIntrinsicWidth(
        density: IntrinsicMeasureScope,
        children: List<Measurable>,
        maxWidth: Int
    ): Int {
        val spacingPx = density.roundToPx(verticalArrangement.spacing())
        if (children.isEmpty()) return 0
        // Gaps are charged up front but capped at the budget, so the running sum never exceeds it.
        var fixedHeightSum = min(spacingPx * (children.size - 1), maxWidth)
        var totalWeight = 0f
        var maxMinWidth = 0
        for (child in children) {
            val weight = weightOf(childWeight(child))
            if (weight == 0f) {
                val availableHeight = if (maxWidth == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    maxWidth - fixedHeightSum
                }
                // Each unweighted child gets its natural height but no more than what is left, so
                // once the budget is used up, later children are measured at height 0.
                val childHeight = min(child.maxIntrinsicHeight(Int.MAX_VALUE), availableHeight)
                fixedHeightSum += childHeight
                maxMinWidth = maxOf(maxMinWidth, child.minIntrinsicWidth(childHeight))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // No positive weight gives 0. An unbounded budget gives Int.MAX_VALUE, which the second
        // pass passes through rather than multiplies. Negative leftover is floored at 0 before
        // dividing.
        val heightPerWeight = if (totalWeight == 0f) {
            0
        } else if (maxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (maxOf(maxWidth - fixedHeightSum, 0).toFloat() / totalWeight).roundToInt()
        }
        for (child in children) {
            val weight = weightOf(childWeight(child))
            if (weight > 0f) {
                val childHeight = if (heightPerWeight == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    (weight * heightPerWeight).roundToInt()
                }
                maxMinWidth = maxOf(maxMinWidth, child.minIntrinsicWidth(childHeight))
            }
        }
        return maxMinWidth
    }

    /**
     * Same two-pass split as minIntrinsicWidth, but each child reports its maximum intrinsic width
     * at its share of height.
     */
    override fun maxIntrinsicWidth(
        density: IntrinsicMeasureScope,
        children: List<Measurable>,
        maxWidth: Int
    ): Int {
        val spacingPx = density.roundToPx(verticalArrangement.spacing())
        if (children.isEmpty()) return 0
        var fixedHeightSum = min(spacingPx * (children.size - 1), maxWidth)
        var totalWeight = 0f
        var maxMaxWidth = 0
        for (child in children) {
            val weight = weightOf(childWeight(child))
            if (weight == 0f) {
                val availableHeight = if (maxWidth == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    maxWidth - fixedHeightSum
                }
                val childHeight = min(child.maxIntrinsicHeight(Int.MAX_VALUE), availableHeight)
                fixedHeightSum += childHeight
                maxMaxWidth = maxOf(maxMaxWidth, child.maxIntrinsicWidth(childHeight))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val heightPerWeight = if (totalWeight == 0f) {
            0
        } else if (maxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            (maxOf(maxWidth - fixedHeightSum, 0).toFloat() / totalWeight).roundToInt()
        }
        for (child in children) {
            val weight = weightOf(childWeight(child))
            if (weight > 0f) {
                val childHeight = if (heightPerWeight == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    (weight * heightPerWeight).roundToInt()
                }
                maxMaxWidth = maxOf(maxMaxWidth, child.maxIntrinsicWidth(childHeight))
            }
        }
        return maxMaxWidth
    }

    /**
     * Sums unweighted minimum heights, then sizes the weighted group so each weighted child
     * reaches its minimum: the largest minimum per unit weight times the total weight. Example
     * with spacing 8: unweighted 50, weight 1 at 30 and weight 2 at 40 give max(30, 20) = 30, so
     * 30 * 3 + 50 + 8 * 2 = 156.
     */
    override fun minIntrinsicHeight(
        density: IntrinsicMeasureScope,
        children: List<Measurable>,
        minWidth: Int
    ): Int {
        val verticalSpacing = density.roundToPx(verticalArrangement.spacing())
        if (children.isEmpty()) return 0
        var maxMinHeight = 0
        var maxMinHeightPerWeight = 0
        var totalWeight = 0f
        for (child in children) {
            val weight = weightOf(childWeight(child))
            val childMinHeight = child.minIntrinsicHeight(minWidth)
            if (weight == 0f) {
                maxMinHeight += childMinHeight
            } else if (weight > 0f) {
                totalWeight += weight
                maxMinHeightPerWeight = maxOf(
                    maxMinHeightPerWeight,
                    (childMinHeight.toFloat() / weight).roundToInt()
                )
            }
        }
        // Every gap between children counts, including gaps next to negative-weight children that
        // add no height.
        return (maxMinHeightPerWeight * totalWeight).roundToInt() +
                maxMinHeight +
                verticalSpacing * (children.size - 1)
    }

    /**
     * Mirrors minIntrinsicHeight using each child's maximum intrinsic height.
     */
    override fun maxIntrinsicHeight(
        density: IntrinsicMeasureScope,
        children: List<Measurable>,
        minWidth: Int
    ): Int {
        val verticalSpacing = density.roundToPx(verticalArrangement.spacing())
        if (children.isEmpty()) return 0
        var maxMaxHeight = 0
        var maxMaxHeightPerWeight = 0
        var totalWeight = 0f
        for (child in children) {
            val weight = weightOf(childWeight(child))
            val childMaxHeight = child.maxIntrinsicHeight(minWidth)
            if (weight == 0f) {
                maxMaxHeight += childMaxHeight
            } else if (weight > 0f) {
                totalWeight += weight
                maxMaxHeightPerWeight = maxOf(
                    maxMaxHeightPerWeight,
                    (childMaxHeight.toFloat() / weight).roundToInt()
                )
            }
        }
        return (maxMaxHeightPerWeight * totalWeight).roundToInt() +
                maxMaxHeight +
                verticalSpacing * (children.size - 1)
    }
}
