/*
 * Renders a single-choice group as a composable body: a title text, an 8-unit spacer, then a
 * layout node that holds one radio-style row for "none" followed by one row per option. The "none"
 * row is selected when selectedIndex is negative and calls onSelect through an ActionLambda. Each
 * option row is selected when its index equals selectedIndex and calls onSelect through an
 * OptionClickAction that carries that index. Both kinds of click action are cached in composer
 * slots and rebuilt only when their inputs change.
 */
package app.ui.dialog

import D0.i_2
import M0.I_2
import P.C2_2
import P.J2_2
import P.K2_2
import P.Z_2
import S.p
import app.ui.common.ActionLambda
import e0.l_2
import z.k_2
import z.r_2

/**
 * 单选组：标题、一个在 selectedIndex 小于 0 时选中的选项，以及按索引排列的 options。
 */
class ChoiceGroupComposable(
    @JvmField val title: String,
    @JvmField val selectedIndex: Int,
    @JvmField val onSelect: j4.c_2,
    @JvmField val options: List<*>,
) : j4.f_2 {

    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val s = p2 as p
        val changed = (p3 as Number).toInt()
        // Only a mask whose 0x10 bit is set and whose 0x01 bit is clear, together with s.D()
        // returning true, replaces the whole body with s.Q(). Any other mask, such as 0x11 or 0,
        // renders everything.
        if ((changed and 0x11) == 16 && s.D()) {
            s.Q()
        } else {
            val titleStyle: I_2 = (s.k(K2_2.a) as J2_2).h
            C2_2.b(
                title,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                s,
                0,
                0,
                65534,
            )
            // The same modifier is used both for the spacer and for the layout node's materialized
            // modifier.
            val modifier = l_2.a
            z.c_2.a(s, androidx.compose.foundation.layout.c_2.d(modifier, 8))

            // 插入承载选项的布局节点，并写入测量策略、组合局部值与修饰符
            val measurePolicy = r_2.a(k_2.g(6), e0.b_2.D, s, 6)
            val compoundKey = s.P
            val locals = s.m()
            val materialized = e0.a_2.c(s, modifier)
            val factory = i_2.b
            s.Z()
            // s.O decides whether the node is created through the factory or the existing node is
            // reused. The S.d_2.S writes that follow apply to whichever node is current.
            if (s.O) {
                s.l(factory)
            } else {
                s.i0()
            }
            S.d_2.S(s, i_2.e, measurePolicy)
            S.d_2.S(s, i_2.d, locals)
            val setCompoundKey = i_2.f
            // The compound key is written only on creation or when the stored value differs from
            // s.P.
            if (s.O || s.M() != compoundKey) {
                com.google.firebase.c_2.v(compoundKey, s, compoundKey, setCompoundKey)
            }
            S.d_2.S(s, i_2.c, materialized)

            val selected = selectedIndex
            // Any negative index, for example -1, marks the "none" row as selected and leaves
            // every option row unselected.
            val noneSelected = selected < 0
            s.V(-415882346)
            val onSelect = this.onSelect
            val callbackChanged = s.f(onSelect)
            var clearAction = s.M()
            val empty = S.l_2.a
            // The action is rebuilt when onSelect changed or when the slot still holds the empty
            // marker, so the first composition always stores one.
            if (callbackChanged || clearAction === empty) {
                clearAction = ActionLambda(onSelect, 3)
                s.f0(clearAction)
            }
            val onClear = clearAction as j4.a_2
            s.p(false)
            Z_2.b(
                noneSelected, onClear, ChoiceGroupLabels.noneLabel, null, false, null,
                r2.u_2.s(s), null, null, s, 384, 3832
            )

            s.V(-415876810)
            // Each item is cast to String, so a list element of any other type throws
            // ClassCastException.
            options.forEachIndexed { o, item ->
                val text = item as String
                val isSelected = selected == o
                s.V(1683694424)
                // The index is part of the cache key so each row's stored action stays bound to
                // its own index.
                val keyChanged = s.f(onSelect) or s.d(o)
                var selectAction = s.M()
                if (keyChanged || selectAction === empty) {
                    selectAction = OptionClickAction(o, 0, onSelect)
                    s.f0(selectAction)
                }
                val onClick = selectAction as j4.a_2
                s.p(false)
                Z_2.b(
                    isSelected, onClick, a0.g_2.b(-1384602725, ChoiceOptionContent(text, o), s), null, false, null,
                    r2.u_2.s(s), null, null, s, 384, 3832
                )
            }
            // s.p(false) ends the group started before the loop, and s.p(true) pairs with the node
            // begun after s.Z().
            s.p(false)
            s.p(true)
        }
        return W3.o_2.a
    }
}
