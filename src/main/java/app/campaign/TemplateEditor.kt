/*
 * Renders two texts inside a card column. The first is a heading loaded from a string resource.
 * The second is a fixed line listing the double-brace placeholders, drawn with a style read from
 * K2_2.a. Both are tinted with the text color of the current AppTheme.
 */
package app.campaign

import P.C2_2
import P.J2_2
import P.K2_2
import S.p
import callback.ComposableFunction3
import resources.getStringResource
import theme.AppTheme
import theme.LocalAppTheme
import z.u_2

/**
 * Card content that lists the supported message placeholders.
 */
object TemplateEditor : ComposableFunction3 {
    override fun invoke(column: u_2, composer: p, changed: Int) {
        // When the masked changed bits equal 16 and composer.D() returns true, drawing is skipped
        // and composer.Q() runs instead.
        if ((changed and 0x11) != 16 || !composer.D()) {
            C2_2.b(getStringResource(2131559029, composer), null, (composer.k(LocalAppTheme) as AppTheme).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            C2_2.b("{{first_name}} {{business_name}} {{product_name}} {{amount_paid}} {{amount_paid_now}} {{amount_remaining}} {{amount_total}} {{due_date}}", null, (composer.k(LocalAppTheme) as AppTheme).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(K2_2.a) as J2_2).l, composer, 6, 0, 65530)
        } else {
            composer.Q()
        }
    }
}
