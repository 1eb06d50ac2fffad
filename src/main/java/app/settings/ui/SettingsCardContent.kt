/*
 * Draws one of three settings sections chosen by variant: a heading from a string resource, a call
 * to z.c_2.a with a value built from 10f, and then a SettingsOptionsContent for that section. Only
 * 0 and 1 pick their own heading and key, and any other value falls to the third section.
 */
package app.settings.ui

import P.C2_2
import P.K2_2
import S.Y_2
import S.p
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import e0.l_2
import j4.f_2

class SettingsCardContent(
    val vm: SettingsViewModel,
    val ui: Y_2<SettingsUiState>,
    val variant: Int,
) : f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as p
        val i = (p3 as Number).toInt()
        if ((i and 0x11) == 16 && c.D()) {
            c.Q()
        } else {
            // For example, variant 5 shows the third heading and hands 2 to
            // SettingsOptionsContent, so it behaves exactly like variant 2.
            when (variant) {
                0 -> {
                    C2_2.b(a.a_2.W(2131559063, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c.k(K2_2.a).h, c, 0, 0, 65534)
                    z.c_2.a(c, androidx.compose.foundation.layout.c_2.d(l_2.a, 10f))
                    // Each branch makes the same three calls and differs only in the heading
                    // resource, the key passed to a0.g_2.b and the variant given to
                    // SettingsOptionsContent.
                    a.a_2.d(a0.g_2.b(1780025747, SettingsOptionsContent(vm, ui, 0), c), c, 6)
                }
                1 -> {
                    C2_2.b(a.a_2.W(2131559055, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c.k(K2_2.a).h, c, 0, 0, 65534)
                    z.c_2.a(c, androidx.compose.foundation.layout.c_2.d(l_2.a, 10f))
                    a.a_2.d(a0.g_2.b(472670588, SettingsOptionsContent(vm, ui, 1), c), c, 6)
                }
                else -> {
                    C2_2.b(a.a_2.W(2131559061, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, c.k(K2_2.a).h, c, 0, 0, 65534)
                    z.c_2.a(c, androidx.compose.foundation.layout.c_2.d(l_2.a, 10f))
                    a.a_2.d(a0.g_2.b(2096890426, SettingsOptionsContent(vm, ui, 2), c), c, 6)
                }
            }
        }
        return Unit
    }
}
