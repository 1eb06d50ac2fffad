/*
 * Draws the empty-templates card: a heading, a spacer of 6 units and a caption in the muted color,
 * with text styles read from the composer's typography. Drawing is skipped when the change flags
 * report nothing changed and the composer allows skipping.
 */
package app.templates

import P.C2_2
import P.J2_2
import P.K2_2
import S.p
import W3.o_2
import app.theme.AppColors
import theme.LocalAppColors
import e0.l_2

/**
 * Content of the card shown while no message templates exist yet.
 */
class TemplatesEmptyState : j4.f_2 {
    override fun d(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as p
        // Masking with 0x11 and comparing with 16 means only the 0x10 bit is set; for example,
        // 0x10 skips and 0x11 draws.
        val changed = (o3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val typography = K2_2.a
            C2_2.b("No templates yet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as J2_2).h, composer, 6, 0, 65534)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(l_2.a, 6f))
            val captionStyle = (composer.k(typography) as J2_2).k
            // The braces are literal text shown to users; unlike the heading, which passes 0L,
            // this call passes a color.
            C2_2.b("Create reusable messages with variables like {{first_name}}.", null,
                (composer.k(LocalAppColors) as AppColors).onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                captionStyle, composer, 6, 0, 65530)
        }
        return o_2.a
    }

    companion object {
        /**
         * One shared instance, since the class holds no state.
         */
        @JvmField
        val INSTANCE = TemplatesEmptyState()
    }
}
