/*
 * Builds one node for the J_2 argument: its modifier combines c_2.b with p0 through b_2.f, its
 * policy comes from z.o_2.e with e0.b_2.c, and v0.c_2.k is emitted as its only child before
 * p1.p(true) closes it.
 */
package app.screens

import B0.F_2
import S.i0_2
import z.J_2

object PaddedContent : j4.f_2<Any?, Any?, Any?, Any?> {
    override fun d(
        p0raw: Any?,
        p1raw: Any?,
        p2raw: Any?
    ): Any {
        val p0 = p0raw as J_2
        val p1 = p1raw as S.p
        val p2 = (p2raw as Number).toInt()
        // Bits from p1.f(p0) are added only when p2 has none under the 6 mask; p2 = 16 with f
        // false gives dirty = 18, and 18 and 0x13 = 18 allows the p1.Q() path, while p2 = 0 gives
        // 2 or 4 and never does.
        val dirty = if ((p2 and 6) == 0) p2 or (if (p1.f(p0)) 4 else 2) else p2
        if ((dirty and 0x13) == 18 && p1.D()) {
            p1.Q()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, p0)
            val boxPolicy: F_2 = z.o_2.e(e0.b_2.c, false)
            val compositeKeyHash = p1.P
            val localMap: i0_2 = p1.m()
            val materialized = e0.a_2.c(p1, modifier)
            val constructor = D0.i_2.b
            p1.Z()
            if (p1.O) {
                p1.l(constructor)
            } else {
                p1.i0()
            }
            S.d_2.S(p1, D0.i_2.e, boxPolicy)
            S.d_2.S(p1, D0.i_2.d, localMap)
            val setCompositeKeyHash = D0.i_2.f
            if (p1.O || p1.M() != compositeKeyHash) {
                com.google.firebase.c_2.v(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            S.d_2.S(p1, D0.i_2.c, materialized)
            v0.c_2.k(null, true, p1, 48, 1)
            p1.p(true)
        }
        return W3.o_2.a
    }
}
