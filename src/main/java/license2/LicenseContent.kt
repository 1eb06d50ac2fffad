/*
 * Draws one of four license-related views in a composable lambda, chosen by kind: an emphasized
 * detail label, a label optionally preceded by a spinner, a plain colored label, or a full license
 * summary with a status headline and info rows. The licensed flag picks the colors in each variant
 * and, for kind 1, whether the spinner shows. The secondary constructor fixes kind to 2. value
 * must be a String for kinds 0 to 2, and a LicenseInfo or null otherwise.
 */
package license2

import androidx.compose.foundation.layout.c_2
import common.Weight
import components.InfoRows
import layout.Gaps
import license.LicenseInfo
import material.ProgressIndicators
import material.TextElements
import material.TypeScale
import material.TypeScaleLocals
import modifiers.BaseModifier
import runtime.ComposeContext
import theme.AppPalette
import theme.Palettes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LicenseContent(private val kind: Int, private val value: Any?, private val licensed: Boolean) :
    (Any?, ComposeContext, Int) -> Unit {

    constructor(value: String, licensed: Boolean) : this(2, value, licensed)

    override fun invoke(scope: Any?, composer: ComposeContext, flags: Int) {
        // Kinds outside 0..2, such as 3 or -1, all reach the summary branch. Each branch checks
        // whether (flags and 0x11) == 16, which holds only when bit 0x10 is set and bit 0x01 is
        // clear: flags 0x10 may skip, while 0x11 or 0x00 always draw.
        when (kind) {
            0 -> {
                // Skip drawing when nothing changed since the last pass.
                if ((flags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val style = (composer.read(TypeScaleLocals.key) as TypeScale).detailStyle
                    // The two color branches open groups with different keys, and the shared
                    // endGroup below closes whichever one opened, so begin and end stay paired on
                    // both paths.
                    val color = if (licensed) {
                        composer.beginGroup(-872465733)
                        (composer.read(Palettes.local) as AppPalette).highlight
                    } else {
                        composer.beginGroup(-872464900)
                        (composer.read(Palettes.local) as AppPalette).secondary
                    }
                    composer.endGroup(false)
                    TextElements.label(value as String, null, color, 0, Weight.emphasized, 0, null, 0, 0, false, 0, 0, style, composer, 196608, 0, 65498)
                }
            }
            1 -> {
                if ((flags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    composer.beginGroup(1311622227)
                    // The spinner and the spacer after it are drawn only when licensed is true,
                    // but the surrounding group is opened either way, so the endGroup below always
                    // matches it.
                    if (licensed) {
                        ProgressIndicators.spinner(c_2.j(BaseModifier.empty, 18), (composer.read(Palettes.local) as AppPalette).content, 2, 0, 0, composer, 390, 24)
                        Gaps.spacer(composer, c_2.m(10))
                    }
                    composer.endGroup(false)
                    val color = (composer.read(Palettes.local) as AppPalette).content
                    TextElements.label(value as String, null, color, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
            2 -> {
                if ((flags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val color = if (licensed) {
                        composer.beginGroup(1365377894)
                        (composer.read(Palettes.local) as AppPalette).primary
                    } else {
                        composer.beginGroup(1365378792)
                        (composer.read(Palettes.local) as AppPalette).outline
                    }
                    composer.endGroup(false)
                    TextElements.label(value as String, null, color, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                    val stateLabel = if (licensed) "Licensed" else "Not licensed"
                    val style = (composer.read(TypeScaleLocals.key) as TypeScale).headlineStyle
                    val stateColor = if (licensed) {
                        composer.beginGroup(1707143531)
                        (composer.read(Palettes.local) as AppPalette).primary
                    } else {
                        composer.beginGroup(1707144425)
                        (composer.read(Palettes.local) as AppPalette).highlight
                    }
                    composer.endGroup(false)
                    TextElements.label(stateLabel, null, stateColor, 0, null, 0, null, 0, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    Gaps.spacer(composer, c_2.d(BaseModifier.empty, 8))

                    // A null license still draws the first four rows, with an em dash for each
                    // missing field.
                    val license = value as LicenseInfo?
                    InfoRows.row("License ID", license?.code ?: "\u2014", composer, 6)
                    InfoRows.row("Customer", license?.customerName ?: "\u2014", composer, 6)
                    InfoRows.row("Edition", license?.edition ?: "\u2014", composer, 6)

                    // Lifetime takes priority over any expiry time. Otherwise a missing time shows
                    // an em dash, and a present one is formatted as the day without a leading
                    // zero, the short month name and a four-digit year, in the UK locale and the
                    // default time zone.
                    val expiryLabel = when {
                        license?.lifetime == true -> "Lifetime"
                        license?.expiresAtMillis == null -> "\u2014"
                        else -> SimpleDateFormat("d MMM yyyy", Locale.UK).format(Date(license.expiresAtMillis))
                    }
                    InfoRows.row("Expiry", expiryLabel, composer, 6)

                    // Days left appears only for a licensed, non-lifetime license with a known
                    // count; a null lifetime counts as non-lifetime.
                    if (license?.daysRemaining != null && licensed && license.lifetime != true) {
                        InfoRows.row("Days left", license.daysRemaining.toString(), composer, 6)
                    }
                }
            }
        }
    }
}
