/*
 * Renders one text whose resource depends on selected: 2131558489 when true and 2131558493 when
 * false. Each is fetched through com.google.firebase.c_2.j under its own group key, behind the
 * same change-flag gate as the card renderer.
 */
package app.campaign.actions

import P.C2_2

class ConditionalTextButton(@JvmField val selected: Boolean) : j4.f_2<Any?, Any?, Any?, Any?> {
    override fun d(o1: Any?, o2: Any?, o3: Any?): Any? {
        o1 as z.Q_2
        val composer = o2 as S.p
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) != 16 || !composer.D()) {
            C2_2.b(if (selected) com.google.firebase.c_2.j(composer, -91523127, 2131558489, composer, false) else com.google.firebase.c_2.j(composer, -91407032, 2131558493, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        else composer.Q()
        return W3.o_2.a
    }
}
