/*
 * Single-argument callback whose behaviour is chosen by kind. Kinds 0, 1 and 2 place the target
 * through M.d using the negated offsets, a position centred within offsetX by offsetY, or the raw
 * offsets. Any other kind treats offsetX and offsetY as text offsets, builds the layout's
 * selection path, shifts it and appends it to the target path. The three-argument constructor
 * always sets kind 1.
 */
package app.ui2

import B0.M
import B0.N
import M0.p
import W3.o_2
import android.graphics.Matrix
import android.graphics.Path
import kotlin.jvm.internal.k_2
import l0.j

/**
 * 多用途回调：kind 为 0、1、2 时放置 Placeable（反向偏移、居中、按偏移），
 * 其余情况把 offsetX 到 offsetY 的文本选区路径加入目标路径。
 */
class DrawCommandLambda : k_2, j4.c_2 {

    @JvmField
    val kind: Int

    @JvmField
    val offsetX: Int

    @JvmField
    val target: Any?

    @JvmField
    val offsetY: Int

    constructor(offsetX: Int, target: N, offsetY: Int) : super(1) {
        kind = 1
        this.offsetX = offsetX
        this.target = target
        this.offsetY = offsetY
    }

    constructor(target: Any?, offsetX: Int, offsetY: Int, kind: Int) : super(1) {
        this.kind = kind
        this.target = target
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    override fun invoke(code: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = code as M
                val x = -offsetX
                val y = -offsetY
                M.d(scope, target as N, x, y)
                return o_2.a
            }

            1 -> {
                val scope = code as M
                val w = target as N
                val width = w.c
                // Centring example: offsetX 100 and width 40 pass 30.0 to l4.a_2.Z. A target wider
                // than offsetX yields a negative position.
                val x = l4.a_2.Z((offsetX - width) / 2.0f)
                val height = w.i
                M.d(scope, w, x, l4.a_2.Z((offsetY - height) / 2.0f))
                return o_2.a
            }

            2 -> {
                M.d(code as M, target as N, offsetX, offsetY)
                return o_2.a
            }

            else -> {
                val s = code as p
                val paragraph = s.a

                // Both offsets go through s.b before the range check, so the check applies to the
                // mapped values.
                val start: Int = s.b(offsetX)
                val end: Int = s.b(offsetY)

                val text: CharSequence = paragraph.e

                // Check bounds.
                require(start in 0..end && end <= text.length) {
                    "start($start) or end($end) is out of range [0..${text.length}], or start > end!"
                }

                val path = Path()
                val layout = paragraph.d
                layout.e.getSelectionPath(start, end, path)

                val topPadding: Int = layout.g
                // The offset is skipped when topPadding is 0 or the path is empty.
                if (topPadding != 0 && !path.isEmpty) {
                    path.offset(0f, topPadding.toFloat())
                }

                // Only a vertical translation by s.f is applied; the horizontal part is 0.
                val origin = P4.o_2.d(0f, s.f)
                val matrix = Matrix()
                matrix.setTranslate(k0.c_2.d(origin), k0.c_2.e(origin))
                path.transform(matrix)

                val d = target as j
                val x = k0.c_2.d(0L)
                val y = k0.c_2.e(0L)
                d.a.addPath(path, x, y)
                return o_2.a
            }
        }
    }
}
