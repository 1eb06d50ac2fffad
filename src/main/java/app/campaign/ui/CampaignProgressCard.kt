/*
 * Draws the contents of a campaign progress card: a header row with a title and the status in a
 * status color, a subtitle, two rows of three stat columns, a line comparing handled items with
 * the total, a progress bar and a sent percentage. All figures come from stats except the
 * remaining column, which shows remainingCount as passed in. Labels come from resource ids through
 * a.a_2.W, or a.a_2.X when they take arguments, and colors from the AppColors under
 * ThemeLocals.LocalAppColors or from ThemeColors. The progress bar reads a StatsValue over stats,
 * stored through composer and rebuilt only when stats compares as changed.
 */
package app.campaign.ui

import P.C2_2
import P.J2_2
import P.K2_2
import P.U1_2
import app.campaign2.CampaignStats
import app.ui.theme.AppColors
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeLocals
import java.util.Locale

/**
 * status is shown with its first character upper-cased but compared lower-cased; remainingCount is
 * displayed as given and takes no part in the summary or the percentage.
 */
class CampaignProgressCard(
    @JvmField val stats: CampaignStats,
    @JvmField val status: String,
    @JvmField val remainingCount: Int,
) : j4.f_2 {
    override fun d(cardScope: Any?, composerObject: Any?, changedFlags: Any?): Any {
        cardScope as z.u_2
        val composer = composerObject as S.p
        val changed = (changedFlags as Number).toInt()
        // As in the other items, changed with bit 16 set and bit 1 clear plus a true composer.D()
        // skips all drawing and only calls composer.Q().
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = e0.l_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val headerPolicy = z.O_2.a(z.k_2.f, e0.b_2.C, composer, 54)
            val headerKey = composer.P
            val headerLocals = composer.m()
            val headerModifier = e0.a_2.c(composer, fillWidth)
            val nodeFactory = D0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = D0.i_2.e
            S.d_2.S(composer, setMeasurePolicy, headerPolicy)
            val setLocals = D0.i_2.d
            S.d_2.S(composer, setLocals, headerLocals)
            val setCompositeKey = D0.i_2.f
            if (composer.O || composer.M() != headerKey) {
                com.google.firebase.c_2.v(headerKey, composer, headerKey, setCompositeKey)
            }
            val setModifier = D0.i_2.c
            S.d_2.S(composer, setModifier, headerModifier)
            val title = a.a_2.W(2131558672, composer)
            val typography = K2_2.a
            val titleStyle = (composer.k(typography) as J2_2).h
            C2_2.b(title, null, 0L, 0L, R0.m_2.v, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
            // replaceFirstChar upper-cases only the first character, so "paused" shows as
            // "Paused", "ready" as "Ready", and an empty status stays empty.
            val displayStatus = status.replaceFirstChar { it.uppercase(Locale.ROOT) }
            val statusStyle = (composer.k(typography) as J2_2).m
            val statusColor: Long
            // The color follows the lower-cased status: completed uses success, paused warning,
            // running accent, and cancelled or any other value muted, so "ready" is muted and
            // "COMPLETED" still gets success; each branch opens its own V key and closes with
            // p(false).
            when (status.lowercase(Locale.ROOT)) {
                "completed" -> {
                    composer.V(-643937955)
                    statusColor = (composer.k(ThemeLocals.LocalAppColors) as AppColors).success
                    composer.p(false)
                }

                "paused" -> {
                    composer.V(-643939811)
                    statusColor = (composer.k(ThemeLocals.LocalAppColors) as AppColors).warning
                    composer.p(false)
                }

                "cancelled" -> {
                    composer.V(-643936097)
                    statusColor = (composer.k(ThemeLocals.LocalAppColors) as AppColors).muted
                    composer.p(false)
                }

                "running" -> {
                    composer.V(-643941540)
                    statusColor = (composer.k(ThemeLocals.LocalAppColors) as AppColors).accent
                    composer.p(false)
                }

                else -> {
                    composer.V(-643934401)
                    statusColor = (composer.k(ThemeLocals.LocalAppColors) as AppColors).muted
                    composer.p(false)
                }
            }
            C2_2.b(displayStatus, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530)
            composer.p(true)
            val smallSpacing = 4f
            val subtitle = N1.a_2.i(modifier, smallSpacing, composer, 2131558667, composer)
            val subtitleStyle = (composer.k(typography) as J2_2).l
            C2_2.b(subtitle, null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
            val gap = 8f
            val statsArrangement = z.k_2.g(gap)
            val verticalAlignment = e0.b_2.A
            val firstRowPolicy = z.O_2.a(statsArrangement, verticalAlignment, composer, 6)
            val firstRowKey = composer.P
            val firstRowLocals = composer.m()
            val firstRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, firstRowPolicy)
            S.d_2.S(composer, setLocals, firstRowLocals)
            if (composer.O || composer.M() != firstRowKey) {
                com.google.firebase.c_2.v(firstRowKey, composer, firstRowKey, setCompositeKey)
            }
            S.d_2.S(composer, setModifier, firstRowModifier)
            // First row: total with 0L passed as its color, sent in the accent color and skipped
            // in the secondary text color; sent and skipped are kept for the summary and
            // percentage below.
            val rowScope = z.Q_2.a
            val totalLabel = a.a_2.W(2131558673, composer)
            val stats = this.stats
            CampaignWidgets.StatColumn(totalLabel, stats.total.toString(), z.Q_2.a(rowScope, modifier), 0L, composer, 0, 8)
            val sentLabel = a.a_2.W(2131558664, composer)
            val sent = stats.sentCount
            val sentText = sent.toString()
            val appColors = ThemeLocals.LocalAppColors
            val sentColor = (composer.k(appColors) as AppColors).accent
            CampaignWidgets.StatColumn(sentLabel, sentText, z.Q_2.a(rowScope, modifier), sentColor, composer, 0, 0)
            val skippedLabel = a.a_2.W(2131558669, composer)
            val skipped = stats.skippedCount
            val skippedText = skipped.toString()
            val skippedColor = ThemeColors.secondaryText(composer)
            CampaignWidgets.StatColumn(skippedLabel, skippedText, z.Q_2.a(rowScope, modifier), skippedColor, composer, 0, 0)
            composer.p(true)
            // gap (8f) sets the spacing in both stat rows and is also the value passed to layout
            // c_2.d here and for the progress bar.
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            val secondRowPolicy = z.O_2.a(z.k_2.g(gap), verticalAlignment, composer, 6)
            val secondRowKey = composer.P
            val secondRowLocals = composer.m()
            val secondRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, secondRowPolicy)
            S.d_2.S(composer, setLocals, secondRowLocals)
            if (composer.O || composer.M() != secondRowKey) {
                com.google.firebase.c_2.v(secondRowKey, composer, secondRowKey, setCompositeKey)
            }
            S.d_2.S(composer, setModifier, secondRowModifier)
            // Second row: delivered in the highlight color, then remainingCount from the
            // constructor and queuedCount from stats, both with 0L passed as their color.
            val deliveredLabel = a.a_2.W(2131558670, composer)
            val deliveredText = stats.deliveredCount.toString()
            val deliveredColor = ThemeColors.highlightText(composer)
            CampaignWidgets.StatColumn(deliveredLabel, deliveredText, z.Q_2.a(rowScope, modifier), deliveredColor, composer, 0, 0)
            CampaignWidgets.StatColumn(a.a_2.W(2131558671, composer), remainingCount.toString(), z.Q_2.a(rowScope, modifier), 0L, composer, 0, 8)
            CampaignWidgets.StatColumn(a.a_2.W(2131558668, composer), stats.queuedCount.toString(), z.Q_2.a(rowScope, modifier), 0L, composer, 0, 8)
            composer.p(true)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
            // The summary resource gets two arguments, sent plus skipped and total; with sent 40,
            // skipped 10 and total 100 it receives 50 and 100.
            val total = stats.total
            val summaryArgs = arrayOf<Any?>(sent + skipped, total)
            val summary = a.a_2.X(2131558666, summaryArgs, composer)
            val summaryStyle = (composer.k(typography) as J2_2).l
            C2_2.b(summary, null, ThemeColors.secondaryText(composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing))
            composer.V(-389755240)
            // The progress value is StatsValue variant 2 and is replaced only when
            // composer.f(stats) reports a change or nothing is stored yet; the bar draws it in the
            // accent color over ThemeColors.trackColor.
            val statsChanged = composer.f(stats)
            var progress = composer.M()
            if (statsChanged || progress === S.l_2.a) {
                progress = StatsValue(stats, 2)
                composer.f0(progress)
            }
            composer.p(false)
            U1_2.b(progress as j4.a_2, androidx.compose.foundation.layout.c_2.d(fillWidth, gap), (composer.k(appColors) as AppColors).accent, ThemeColors.trackColor(composer), 0, 0.0f,
                    null, composer, 48)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6f))
            // Sent share of the total as a whole percentage, 0 when there is no total
            val percent = if (total <= 0) 0 else R0.b_2.o((sent * 100.0f / total).toInt(), 0, 100)
            val percentText = a.a_2.X(2131558665, arrayOf<Any?>(percent), composer)
            val percentStyle = (composer.k(typography) as J2_2).k
            val percentWeight = R0.m_2.u
            C2_2.b(percentText, null, ThemeColors.highlightText(composer), 0L, percentWeight, 0L, null, 0L, 0, false, 0, 0, percentStyle, composer, 196608, 0, 65498)
        }
        return Unit
    }
}
