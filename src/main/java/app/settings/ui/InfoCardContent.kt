/*
 * Emits one line of text from a string resource looked up through a.a_2.W, coloured with the
 * theme's secondary text colour and styled with K2_2.a's l style.
 */
package app.settings.ui

import P.C2_2
import P.K2_2
import S.p
import app.theme.LocalAppTheme
import j4.f_2

object InfoCardContent : f_2 {

    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as p
        val i = (p3 as Number).toInt()
        // When this bit test passes and c.D() is true, only c.Q() runs and no text is emitted.
        if ((i and 0x11) == 16 && c.D()) {
            c.Q()
        } else {
            val text = a.a_2.W(2131559051, c)
            val style = c.k(K2_2.a).l
            C2_2.b(text, null, c.k(LocalAppTheme).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65530)
        }
        return Unit
    }
}
