/*
 * Draws one of ten fixed bodies chosen by kind: plain text labels, a resource-based message, a
 * soft card and a titled empty-state block. The companion holds one instance for each kind from 0
 * to 9. Any value outside 0 to 8 reaches the default branch, which draws "Cancel". Every branch
 * casts composerArg to S.p and changedArg to a Number. It calls composer.Q() instead of drawing
 * when the changed bits masked with 0x11 equal 16 and composer.D() returns true.
 */
package app.campaign.ui

import P.C2_2
import P.J2_2
import P.K2_2
import S.R0_2
import components.Cards
import theme.AppColors
import theme.ThemeLocals

/** Small text and card bodies of the campaign screens, selected by [kind]. */
class CampaignTextComposables(@JvmField val kind: Int) : j4.f_2 {

    /**
     * One preallocated instance per kind; each field name matches the branch of d that its kind
     * reaches.
     */
    companion object {
        @JvmField val campaignNotFound = CampaignTextComposables(0)
        @JvmField val resourceMessage = CampaignTextComposables(1)
        @JvmField val cardItem = CampaignTextComposables(2)
        @JvmField val selectAllLabel = CampaignTextComposables(3)
        @JvmField val clearLabel = CampaignTextComposables(4)
        @JvmField val doneLabel = CampaignTextComposables(5)
        @JvmField val selectLabel = CampaignTextComposables(6)
        @JvmField val noCampaignsCard = CampaignTextComposables(7)
        @JvmField val deleteLabel = CampaignTextComposables(8)
        @JvmField val cancelLabel = CampaignTextComposables(9)
    }

    /**
     * receiver is not read. Worked mask example: changed 16 gives 16 and 0x11 = 16, so
     * composer.D() decides; changed 17 gives 17, so the body is drawn.
     */
    override fun d(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Colour comes from the secondaryText of the AppColors read from
                    // ThemeLocals.colors; kinds 3 to 6, 8 and the default branch pass 0L there
                    // instead.
                    C2_2.b("Campaign not found", null, (composer.k(ThemeLocals.colors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131066)
                }
                return W3.o_2.a
            }
            1 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The text comes from a string resource through a.a_2.W, and the style is
                    // field l of the J2_2 read from K2_2.a.
                    val text = a.a_2.W(2131558650, composer)
                    val style: M0.I_2 = (composer.k(K2_2.a) as J2_2).l
                    C2_2.b(text, null, (composer.k(ThemeLocals.colors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                            0, 65530)
                }
                return W3.o_2.a
            }
            2 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Wraps the shared CampaignSingletons.itemCardContent in a soft card with a
                    // null modifier.
                    Cards.softCard(null, CampaignSingletons.itemCardContent, composer, 48, 1)
                }
                return W3.o_2.a
            }
            3 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 3 to 6, 8 and the default branch share this call shape: only the
                    // string differs, with 0L for colour and null for style, unlike kinds 0, 1 and
                    // 7.
                    C2_2.b("Select all", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return W3.o_2.a
            }
            4 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return W3.o_2.a
            }
            5 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return W3.o_2.a
            }
            6 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b("Select", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return W3.o_2.a
            }
            7 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The typography local is read twice: field h styles the title and field k
                    // styles the description.
                    val typography: R0_2 = K2_2.a
                    C2_2.b("No campaigns yet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as J2_2).h, composer, 6, 0, 65534)
                    // Inserts an element built with a 6f size modifier between the title and the
                    // description.
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6f))
                    val style: M0.I_2 = (composer.k(typography) as J2_2).k
                    // Only the description takes the secondaryText colour; the title above passes
                    // 0L.
                    C2_2.b("Create a bulk campaign to message groups or selected contacts via Acme Messaging.", null,
                            (composer.k(ThemeLocals.colors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530)
                }
                return W3.o_2.a
            }
            8 -> {
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return W3.o_2.a
            }
            else -> {
                // Reached by kind 9 and by any value outside 0 to 8.
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return W3.o_2.a
            }
        }
    }
}
