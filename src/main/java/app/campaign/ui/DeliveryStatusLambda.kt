/*
 * Builds a campaign filter card in two layers chosen by kind. Any kind other than 0 wraps a new
 * kind-0 instance with the same fields in UiComponents.SoftCard. Kind 0 emits a heading, secondary
 * text, a search field bound to searchText, a horizontally scrolling row of filter chips bound to
 * filterSelection, and a summary line. searchText and filterSelection are the only states handed
 * to callbacks. state and items are read only for the summary line.
 */
package app.campaign.ui

import P.C2_2
import P.J2_2
import P.K2_2
import P.Z_2
import androidx.compose.runtime.MutableState
import app.campaign.actions.TextLabelLambda
import app.campaign.items.AssignValueLambda
import app.campaign2.CampaignStats
import app.common.StateUpdateLambda
import material.InputComponents
import app.ui.components.UiComponents
import outline.ComposeOutline
import theme.AppTheme
import theme.LocalAppTheme

class DeliveryStatusLambda(
    val state: CampaignStats,
    val items: List<*>,
    val searchText: MutableState<String>,
    val filterSelection: MutableState<String>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val ksScope = p1 as z.u_2
                val composer = p2 as S.p
                val int = (p3 as Number).toInt()
                // composer.D() is asked only when the third argument masked with 17 equals 16. A
                // value of 17, for example, masks to 17 and always renders.
                if ((int and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b(
                        a.a_2.W(2131558663, composer),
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
                        (composer.k(K2_2.a) as J2_2).i,
                        composer,
                        0, 0, 65534)
                    // This second text differs from the heading in three ways: it uses
                    // secondaryTextColor from LocalAppTheme, it uses the l field of J2_2 instead
                    // of i, and it passes 65530 rather than 65534 as the last argument.
                    C2_2.b(
                        ComposeOutline.spacerThenString(e0.l_2.a, 4f, composer, 2131558661, composer),
                        null,
                        (composer.k(LocalAppTheme) as AppTheme).secondaryTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(K2_2.a) as J2_2).l,
                        composer,
                        0, 0, 65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 8f))
                    val value = searchText.value
                    composer.V(-1149587456)
                    // A new StateUpdateLambda(searchText, 20) is created only when composer.M()
                    // returns S.l_2.a, and it is then passed to composer.f0. Otherwise the object
                    // that composer.M() returns is used unchanged.
                    var actionCallback = composer.M()
                    if (actionCallback === S.l_2.a) {
                        actionCallback = StateUpdateLambda(searchText, 20)
                        composer.f0(actionCallback)
                    }
                    composer.p(false)
                    InputComponents.textField(
                        value,
                        actionCallback as (Any?) -> Unit,
                        a.a_2.W(2131558662, composer),
                        null,
                        true,
                        false,
                        null,
                        0, composer, 0x6030, 0xe8)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 8f))
                    // Horizontally scrollable row of status filter chips
                    val rowModifier = UiComponents.horizontalScroll(
                        androidx.compose.foundation.layout.c_2.a,
                        UiComponents.rememberScrollState(composer))
                    val measurePolicy = z.O_2.a(
                        z.k_2.g(8f),
                        e0.b_2.A,
                        composer,
                        6)
                    // The row is emitted step by step. composer.O chooses between
                    // composer.l(factory) and composer.i0(). Then measurePolicy, localMap and
                    // materialized are handed to S.d_2.S under three different D0.i_2 keys.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e0.a_2.c(composer, rowModifier)
                    val factory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, D0.i_2.e, measurePolicy)
                    S.d_2.S(composer, D0.i_2.d, localMap)
                    val setHash = D0.i_2.f
                    // The hash call runs when composer.O is true or when composer.M() no longer
                    // equals the compositeKeyHash read above.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        com.google.firebase.c_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    S.d_2.S(composer, D0.i_2.c, materialized)
                    composer.V(1508030442)
                    // Chips appear in the order of CompaniesScreen.statusFilters, one per entry,
                    // so a duplicate entry gets a chip of its own.
                    for (status in CompaniesScreen.statusFilters) {
                        val label: String
                        // Five keys have fixed texts. Each branch wraps its lookup in composer.V
                        // with its own number followed by composer.p(false), and the fallback
                        // keeps that pairing even though it needs no lookup.
                        when (status) {
                            "interested" -> {
                                composer.V(-332944581)
                                label = a.a_2.W(2131558668, composer)
                                composer.p(false)
                            }
                            "active" -> {
                                composer.V(-332956679)
                                label = a.a_2.W(2131558648, composer)
                                composer.p(false)
                            }
                            "bought" -> {
                                composer.V(-332950985)
                                label = a.a_2.W(2131558664, composer)
                                composer.p(false)
                            }
                            "not_interested" -> {
                                composer.V(-332947841)
                                label = a.a_2.W(2131558669, composer)
                                composer.p(false)
                            }
                            "all" -> {
                                composer.V(-332953834)
                                label = a.a_2.W(2131558649, composer)
                                composer.p(false)
                            }
                            else -> {
                                // Only the first character is changed, so "pending_review" becomes
                                // "Pending_review".
                                composer.V(-332941587)
                                composer.p(false)
                                // Unknown statuses fall back to the capitalized key
                                label = status.replaceFirstChar { it.uppercase() }
                            }
                        }
                        // A chip shows as selected only when its key equals filterSelection.value
                        // exactly, so a value that matches no entry leaves all chips unselected.
                        val selected = filterSelection.value == status
                        composer.V(-332935014)
                        val changed = composer.f(status)
                        var onClick = composer.M()
                        // The click handler is rebuilt when composer.f(status) returns true or
                        // composer.M() returns S.l_2.a. This ties each chip's AssignValueLambda to
                        // its own status and to filterSelection.
                        if (changed || onClick === S.l_2.a) {
                            onClick = AssignValueLambda(status, filterSelection, 1)
                            composer.f0(onClick)
                        }
                        composer.p(false)
                        Z_2.b(
                            selected,
                            onClick as () -> Unit,
                            a0.g_2.b(-1885407971, TextLabelLambda(label, 3), composer),
                            null,
                            false,
                            null,
                            InputComponents.filterChipColors(composer),
                            null,
                            null,
                            composer, 384, 3832)
                    }
                    // These two calls follow the loop in the reverse order of
                    // composer.V(1508030442) and composer.Z(), which were both made before it.
                    composer.p(false)
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6f))
                    C2_2.b(
                        a.a_2.X(2131558659, arrayOf<Any?>(state.label), composer) + " · " + items.size + " shown",
                        null,
                        (composer.k(LocalAppTheme) as AppTheme).secondaryTextColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(K2_2.a) as J2_2).l,
                        composer,
                        0, 0, 65530)
                }
                return
            }
        }
        val ksScope2 = p1 as A.c_2
        val composer2 = p2 as S.p
        val int2 = (p3 as Number).toInt()
        if ((int2 and 17) == 16 && composer2.D()) {
            composer2.Q()
        } else {
            // A new kind-0 DeliveryStatusLambda is built each time this branch runs and is given
            // to a0.g_2.b along with 828349342 and composer2.
            UiComponents.SoftCard(
                null,
                a0.g_2.b(
                    828349342,
                    DeliveryStatusLambda(
                        state = state,
                        items = items,
                        searchText = searchText,
                        filterSelection = filterSelection,
                        kind = 0),
                    composer2),
                composer2, 0x30, 0x1)
        }
    }
}
