/*
 * Renders one of six pieces of content chosen by caseId, each taking p1 cast to S.p and a Number
 * p2. Every branch first checks p2: when its low two bits equal 2 and p1.D() is true, it only
 * calls p1.Q(); otherwise it emits its content, so p2 = 6 gives 6 and 3 = 2 and the outcome rests
 * on D(). The branches cover a navigation icon, a title with a selection count, a list of group
 * buttons, a labelled button, a submit button enabled by text state, and a bordered rounded column
 * hosting the content in `second`.
 */
package app.screens

import P.C2_2
import P.I0_2
import P.M0_2
import P.a0_2
import P.c0_2
import S.Y_2
import S.i0_2
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.FillElement
import app.groups.GroupAction
import app.groups.GroupsSingletons
import app.groups.LabelContent
import app.groups.SubmitAction
import app.theme.AppColors
import theme.LocalAppColors
import l0.J_2
import l0.P_2

class ContentLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : j4.e_2<Any?, Any?, Any?> {
    override fun invoke(p1raw: Any?, p2raw: Any?): Any {
        when (caseId) {
        0 -> {
            val p1 = p1raw as S.p
            val p2 = p2raw as Number
            if ((p2.toInt() and 3) == 2 && p1.D()) {
                p1.Q()
            } else {
                // `first` must be a NavItem, whose icon is passed along with the String in
                // `second`.
                I0_2.a((first as NavItem).icon, second as String?, null, 0L, p1, 0, 12)
            }
            return W3.o_2.a
        }
        1 -> {
            val p1 = p1raw as S.p
            val p2 = p2raw as Number
            if ((p2.toInt() and 3) == 2 && p1.D()) {
                p1.Q()
            } else {
                // Shows the selection count while selection mode is on and something is selected
                val title = if (v0.c_2.g(first as Y_2) && ((second as Y_2).getValue() as Set<*>).isNotEmpty()) {
                    "${(second.getValue() as Set<*>).size} selected"
                } else {
                    "Campaigns"
                }
                C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 0, 0, 131070)
            }
            return W3.o_2.a
        }
        2 -> {
            val p1 = p1raw as S.p
            val p2 = p2raw as Number
            if ((p2.toInt() and 3) == 2 && p1.D()) {
                p1.Q()
            } else {
                val groups = first as ArrayList<*>
                // An empty list shows a hint in the theme's muted color instead of any buttons;
                // each branch opens with its own p1.V key and closes with p1.p(false).
                if (groups.isEmpty()) {
                    p1.V(2050843863)
                    val colors = p1.k(LocalAppColors) as AppColors
                    C2_2.b("Create a group first.", null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131066)
                    p1.p(false)
                } else {
                    p1.V(2050952828)
                    val arrangement = z.k_2.g(4f)
                    val modifier = e0.l_2.a
                    val columnPolicy = z.r_2.a(arrangement, e0.b_2.D, p1, 6)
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
                    S.d_2.S(p1, D0.i_2.e, columnPolicy)
                    S.d_2.S(p1, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    if (p1.O || p1.M() != compositeKeyHash) {
                        com.google.firebase.c_2.v(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                    }
                    S.d_2.S(p1, D0.i_2.c, materialized)
                    p1.V(1825982141)
                    for (item in groups) {
                        val group = item as W3.h_2<*, *>
                        // Each item is a W3.h_2 whose c holds a numeric id and whose i holds the
                        // name; the id is widened with toLong.
                        val groupId = (group.c as Number).toLong()
                        val groupName = group.i as String?
                        p1.V(-413054054)
                        val onSelect = second as j4.c_2<*, *>
                        // Uses `or` rather than `||`, so both p1.f and p1.e run on every pass even
                        // when the first already reports true.
                        val changed = p1.f(onSelect) or p1.e(groupId)
                        var action = p1.M()
                        // A new GroupAction is built and stored with p1.f0 only when a change was
                        // reported or p1.M() returned the S.l_2.a marker; otherwise the object
                        // from p1.M() is reused as the click action.
                        if (changed || action === S.l_2.a) {
                            action = GroupAction(0, groupId, onSelect)
                            p1.f0(action)
                        }
                        val onClick = action as j4.a_2<*>
                        p1.p(false)
                        M0_2.g(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null,
                            a0.g_2.b(1893256356, LabelContent(groupName, 0), p1), p1, 805306416, 508)
                    }
                    // These three calls close, in reverse order, the p1.V(1825982141) group, the
                    // block opened by p1.Z() and the p1.V(2050952828) group; changing their order
                    // or count breaks that pairing.
                    p1.p(false)
                    p1.p(true)
                    p1.p(false)
                }
            }
            return W3.o_2.a
        }
        3 -> {
            val p1 = p1raw as S.p
            val p2 = p2raw as Number
            if ((p2.toInt() and 3) == 2 && p1.D()) {
                p1.Q()
            } else {
                val content = a0.g_2.b(
                    -1053160419,
                    LabelContent(second as String?, 1),
                    p1
                )
                // `first` is the click action, and the label shows the String in `second` through
                // LabelContent with variant 1.
                M0_2.g(first as j4.a_2<*>, null, false, null, null, null, content, p1, 805306368, 510)
            }
            return W3.o_2.a
        }
        4 -> {
            val p1 = p1raw as S.p
            val p2 = p2raw as Number
            if ((p2.toInt() and 3) == 2 && p1.D()) {
                p1.Q()
            } else {
                val text = second as Y_2
                // The confirm button is disabled while s4.h_2.I returns true for the current text.
                val enabled = !s4.h_2.I(text.getValue() as String)
                p1.V(100787489)
                val onSubmit = first as j4.c_2<*, *>
                val changed = p1.f(onSubmit)
                var action = p1.M()
                // The cached SubmitAction is keyed only on onSubmit, so a different text state
                // alone does not rebuild it.
                if (changed || action === S.l_2.a) {
                    action = SubmitAction(onSubmit, text, 0)
                    p1.f0(action)
                }
                val onClick = action as j4.a_2<*>
                p1.p(false)
                M0_2.g(onClick, null, enabled, null, null, null, GroupsSingletons.confirmLabel, p1, 805306368, 506)
            }
            return W3.o_2.a
        }
        else -> {
            val p1 = p1raw as S.p
            val p2 = p2raw as Number
            if ((p2.toInt() and 3) == 2 && p1.D()) {
                p1.Q()
            } else {
                val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                val modifier = (first as e0.o_2).i(fill)
                // The same 12f radius feeds F.e_2.a for both the P4.m_2.i step and the border
                // shape, so both use matching corners.
                val cornerRadius = 12f
                val background = androidx.compose.foundation.a_2.a(
                    P4.m_2.i(modifier, F.e_2.a(cornerRadius)),
                    (p1.k(c0_2.a) as a0_2).p,
                    J_2.a
                )
                val borderColor = (p1.k(LocalAppColors) as AppColors).outline
                val shape = F.e_2.a(cornerRadius)
                val brush = P_2(borderColor)
                // Chained after the background and the 1f border; the caller's modifier in `first`
                // was applied before the fill, so it comes first in the chain.
                val padded = androidx.compose.foundation.layout.b_2.g(
                    background.i(BorderModifierNodeElement(1f, brush, shape)),
                    16f
                )
                val columnPolicy = z.r_2.a(z.k_2.c, e0.b_2.D, p1, 0)
                val compositeKeyHash = p1.P
                val localMap: i0_2 = p1.m()
                val materialized = e0.a_2.c(p1, padded)
                val constructor = D0.i_2.b
                p1.Z()
                if (p1.O) {
                    p1.l(constructor)
                } else {
                    p1.i0()
                }
                S.d_2.S(p1, D0.i_2.e, columnPolicy)
                S.d_2.S(p1, D0.i_2.d, localMap)
                val setCompositeKeyHash = D0.i_2.f
                if (p1.O || p1.M() != compositeKeyHash) {
                    com.google.firebase.c_2.v(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
                }
                S.d_2.S(p1, D0.i_2.c, materialized)
                val columnScope = z.u_2.a
                (second as j4.f_2<Any?, Any?, Any?, *>).d(columnScope, p1, 6)
                p1.p(true)
            }
            return W3.o_2.a
        }
        }
    }
}
