/*
 * Renders one of two fixed info cards, each made of a title line, a spacing call and a body line
 * in the secondary text colour, as a three-argument function driven by a composer. Which card is
 * drawn depends on variant, and the companion keeps one shared instance per card. invoke casts its
 * arguments to u_2, p and a number before anything is drawn, and returns Unit in every case.
 */
package app.sms

import P.C2_2
import P.J2_2
import P.K2_2
import S.p
import theme.AppColors
import theme.AppTheme
import z.u_2

class TanClickInfoCard(
    val variant: Int  // 0 = credentialsCard, 1 = packagesCard
) : (Any?, Any?, Any?) -> Any {

    companion object {
        @JvmField
        val credentialsCard = TanClickInfoCard(variant = 0)
        @JvmField
        val packagesCard    = TanClickInfoCard(variant = 1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val colId   = p1 as u_2
        val composer = p2 as p
        val changed = (p3 as Number).toInt()

        when (variant) {
            0 -> {
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val typo = (composer.k(K2_2.a) as J2_2).h
                    // The body colour comes from AppTheme.LocalColors; the title call passes 0L
                    // for colour instead.
                    val c    = composer.k(AppTheme.LocalColors) as AppColors

                    C2_2.b(
                        "TanClick SMS connection", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typo, composer, 6, 0, 65534
                    )

                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6))

                    C2_2.b(
                        "Credentials stay encrypted on this phone. Password is never shown in logs.", null,
                        c.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(K2_2.a) as J2_2).l, composer, 6, 0, 65530
                    )
                }
            }

            else -> {
                // Any variant other than 0, not only 1, gets this card, with the same bit test as
                // the first card.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val typo = (composer.k(K2_2.a) as J2_2).h

                    C2_2.b(
                        "Choose package online", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typo, composer, 6, 0, 65534
                    )

                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6))

                    // Here the colours are read inline, and the body uses typography field k
                    // rather than the l used by the first card.
                    C2_2.b(
                        "Packages and prices are on the TanClick payments website. After payment, return here and refresh balance.",
                        null,
                        (composer.k(AppTheme.LocalColors) as AppColors).textSecondary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(K2_2.a) as J2_2).k, composer, 6, 0, 65530
                    )
                }
            }
        }
        return Unit
    }
}
