/*
 * Holds the bodies of several navigation routes and one pager page behind a single four-argument
 * function object, chosen by caseIndex. Route cases 0 to 7 read their arguments from the
 * NavBackStackEntry in p2, build callbacks around the captured NavController, and hand them with
 * the Composer from p3 to one screen composable. Each callback is kept in the composition inside a
 * replaceable group that checks composer.changed(nav) and rememberedValue(), so a new callback
 * object is made only on first composition or when the NavController instance differs. The last
 * case treats p2 as a page number and captured as a SettingsViewModel, showing a footer on most
 * pages and a column with a card on page 3.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import animation.AppScreens
import app.campaign.ui.CampaignDetailScreen
import app.campaign.actions.CardContentRenderer
import java.net.URLDecoder
import material.CardSurface
import messaging.MessagingScreens
import app.keys.ProfileFunctions
import ui.ComposeKit
import app.settings.SettingsViewModel

/**
 * The meaning of captured depends on caseIndex: cases 0 to 7 cast it to NavController, and the
 * pager case casts it to SettingsViewModel. A mismatched pair fails with ClassCastException at the
 * cast. Every case returns Unit.
 */
class ComposableRouteLambda(
    @JvmField val captured: Any?,
    // Selects which route or pager page body runs in invoke.
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped, and each case casts p1 to p4 to the scope, the entry or page, the
     * Composer and the changed flags it expects. Calling with the wrong argument order throws
     * ClassCastException before any UI is emitted. Any caseIndex outside 0 to 7 runs the pager
     * body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (caseIndex) {
        // Campaign detail route. When the entry has an arguments Bundle, campaignId is read as a
        // Long and the screen is shown. When there is no Bundle, nothing is composed for this
        // route and the case still returns Unit.
        0 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            // The changed flags in p4 are cast and converted but not used afterwards; a non-Number
            // value still throws at this cast.
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            val backStackEntry = entry.arguments
            if (backStackEntry != null) {
                // Bundle.getLong yields 0 when the key is absent, so an entry without campaignId
                // shows campaign 0 instead of failing.
                val campaignId = backStackEntry.getLong("campaignId")
                // This group holds one remembered callback. Its start and end calls must stay
                // paired, because an unmatched call leaves the composer's group stack unbalanced
                // for everything composed after it.
                composer.startReplaceableGroup(1127537100)
                val nav = captured as NavController
                // changed() runs before rememberedValue(). It compares nav with the value stored
                // on the last composition and records the new one in its own slot, so the two
                // reads must keep this order.
                val changed = composer.changed(nav)
                var rememberedValue = composer.rememberedValue()
                // The callback is rebuilt only when the slot still holds Empty (first composition)
                // or the NavController instance changed. Otherwise the stored object is reused, so
                // CampaignDetail receives the same lambda on each recomposition.
                if (changed or ((rememberedValue === Composer.Companion.Empty))) {
                    rememberedValue = SmsNavAction(nav, 24)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onAction = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                // Same remember steps in a separate group. This callback is a one-argument
                // function, which matches the third parameter of CampaignDetail.
                composer.startReplaceableGroup(1127539652)
                val nav2 = captured as NavController
                val uiCallback = composer.changed(nav2)
                rememberedValue = composer.rememberedValue()
                if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                    rememberedValue = NavigateLambda(nav2, 8)
                    composer.updateRememberedValue(rememberedValue)
                }
                val uiCallback2 = rememberedValue as (Any?) -> Unit
                composer.endReplaceableGroup()
                CampaignDetailScreen.CampaignDetail(campaignId, onAction, uiCallback2, composer, 0)
            }
            Unit
        }
        // Compose-message route. Missing phone or name strings become empty before decoding, so
        // URLDecoder.decode never receives null. For example, %2B1555 decodes to +1555, and a name
        // sent as A+B decodes to A B, because URLDecoder turns + into a space. This reverses the
        // encoding done in SafeFunction3 case 0 before navigate.
        1 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            val backStackEntry = entry.arguments
            val phone = backStackEntry?.getString("phone") ?: ""
            val decodedPhone = URLDecoder.decode(phone, Charsets.UTF_8.name())
            val bundle = entry.arguments
            val rawName = bundle?.getString("name") ?: ""
            val decodedName = URLDecoder.decode(rawName, Charsets.UTF_8.name())
            val args3 = entry.arguments
            // getLong returns 0 for an absent key, so the next line treats 0 and negative ids as
            // no contact. For example, 0 becomes null and 42 stays 42. A null from this line
            // itself only arises when the Bundle is missing.
            var contactId = if (args3 != null) args3.getLong("contactId") else null
            if (contactId != null && contactId <= 0) contactId = null
            // The first callback takes no argument and is built from SmsNavAction with index 25.
            // The second, in the next group, takes one argument and is built from NavigateLambda
            // with index 9.
            composer.startReplaceableGroup(1127584876)
            val nav = captured as NavController
            var uiCallback = composer.changed(nav)
            var rememberedValue = composer.rememberedValue()
            if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav, 25)
                composer.updateRememberedValue(rememberedValue)
            }
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127587208)
            val nav2 = captured as NavController
            val changed2 = composer.changed(nav2)
            rememberedValue = composer.rememberedValue()
            if (changed2 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = NavigateLambda(nav2, 9)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback2 = rememberedValue as (Any?) -> Unit
            composer.endReplaceableGroup()
            val nonNullPhone = decodedPhone!!
            val nonNullName = decodedName!!
            // Both callbacks come first, followed by the decoded strings and the optional
            // contactId, in the positional order ComposeMessageScreen takes.
            ProfileFunctions.ComposeMessageScreen(onAction, uiCallback2, nonNullPhone, nonNullName, contactId, composer, 0)
            Unit
        }
        // Settings route. It builds thirteen no-argument callbacks, each remembered in its own
        // keyed group, and passes them in this order to SettingsSections. The integer given to
        // each SmsNavAction picks which instance is built. The groups must keep their order,
        // because each remembered slot is found by its position in the composition.
        2 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            // Every block below repeats the same steps: open a keyed group, test the NavController
            // with changed(), reuse or rebuild the callback, then close the group.
            composer.startReplaceableGroup(1127136284)
            val nav = captured as NavController
            var uiCallback = composer.changed(nav)
            var rememberedValue = composer.rememberedValue()
            if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav, 8)
                composer.updateRememberedValue(rememberedValue)
            }
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127139164)
            val nav2 = captured as NavController
            val changed2 = composer.changed(nav2)
            rememberedValue = composer.rememberedValue()
            if (changed2 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav2, 15)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback2 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127142107)
            val nav3 = captured as NavController
            val changed4 = composer.changed(nav3)
            rememberedValue = composer.rememberedValue()
            if (changed4 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav3, 16)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback3 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127144924)
            val nav4 = captured as NavController
            val changed6 = composer.changed(nav4)
            rememberedValue = composer.rememberedValue()
            if (changed6 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav4, 17)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback4 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127147775)
            val nav5 = captured as NavController
            val changed8 = composer.changed(nav5)
            rememberedValue = composer.rememberedValue()
            if (changed8 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav5, 18)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback5 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127150811)
            val nav6 = captured as NavController
            val changed10 = composer.changed(nav6)
            rememberedValue = composer.rememberedValue()
            if (changed10 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav6, 19)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback6 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127153756)
            val nav7 = captured as NavController
            val changed12 = composer.changed(nav7)
            rememberedValue = composer.rememberedValue()
            if (changed12 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav7, 20)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback7 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127156633)
            val nav8 = captured as NavController
            val changed14 = composer.changed(nav8)
            rememberedValue = composer.rememberedValue()
            if (changed14 or ((rememberedValue === Composer.Companion.Empty))) {
                // The indices do not follow the block order. This eighth callback uses 9, after 8
                // and 15 to 20 above, and the remaining blocks continue with 10 to 14.
                rememberedValue = SmsNavAction(nav8, 9)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback8 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127159353)
            val nav9 = captured as NavController
            val changed16 = composer.changed(nav9)
            rememberedValue = composer.rememberedValue()
            if (changed16 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav9, 10)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback9 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127162038)
            val nav10 = captured as NavController
            val changed18 = composer.changed(nav10)
            rememberedValue = composer.rememberedValue()
            if (changed18 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav10, 11)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback10 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127164960)
            val nav11 = captured as NavController
            val changed20 = composer.changed(nav11)
            rememberedValue = composer.rememberedValue()
            if (changed20 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav11, 12)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback11 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127168159)
            val nav12 = captured as NavController
            val changed22 = composer.changed(nav12)
            rememberedValue = composer.rememberedValue()
            if (changed22 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav12, 13)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback12 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127171195)
            val nav13 = captured as NavController
            val changed24 = composer.changed(nav13)
            rememberedValue = composer.rememberedValue()
            if (changed24 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav13, 14)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback13 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            // The thirteen callbacks are positional. Swapping two blocks above changes which
            // callback each parameter of SettingsSections receives.
            MessagingScreens.SettingsSections(onAction, uiCallback2, uiCallback3, uiCallback4, uiCallback5, uiCallback6, uiCallback7, uiCallback8, uiCallback9, uiCallback10, uiCallback11, uiCallback12, uiCallback13, composer, 0)
            Unit
        }
        // Thread detail route. threadId is read only when the Bundle exists; an absent key gives
        // 0. A single remembered callback, built from SmsNavAction with index 27, goes to
        // ThreadDetail.
        3 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            val backStackEntry = entry.arguments
            if (backStackEntry != null) {
                val threadId = backStackEntry.getLong("threadId")
                composer.startReplaceableGroup(1127612844)
                val nav = captured as NavController
                val uiCallback = composer.changed(nav)
                var rememberedValue = composer.rememberedValue()
                if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                    rememberedValue = SmsNavAction(nav, 27)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onBack = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                MessagingScreens.ThreadDetail(threadId, onBack, composer, 0)
            }
            Unit
        }
        // This route needs no arguments from the entry. It passes one no-argument callback
        // (SmsNavAction 26) and one one-argument callback (NavigateLambda 10) to
        // NavigableListScreen.
        4 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            composer.startReplaceableGroup(1127177548)
            val nav = captured as NavController
            var uiCallback = composer.changed(nav)
            var rememberedValue = composer.rememberedValue()
            if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav, 26)
                composer.updateRememberedValue(rememberedValue)
            }
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127179813)
            val nav2 = captured as NavController
            val changed2 = composer.changed(nav2)
            rememberedValue = composer.rememberedValue()
            if (changed2 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = NavigateLambda(nav2, 10)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback2 = rememberedValue as (Any?) -> Unit
            composer.endReplaceableGroup()
            ProfileFunctions.NavigableListScreen(onAction, uiCallback2, composer, 0)
            Unit
        }
        // Template edit route. tipId is read as a Long only when the Bundle exists and is passed
        // with one callback to TemplateEditScreen. Without a Bundle, nothing is composed.
        5 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            val backStackEntry = entry.arguments
            if (backStackEntry != null) {
                val tipId = backStackEntry.getLong("tipId")
                composer.startReplaceableGroup(1127195500)
                val nav = captured as NavController
                val uiCallback = composer.changed(nav)
                var rememberedValue = composer.rememberedValue()
                if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                    rememberedValue = SmsNavAction(nav, 28)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onBack = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                AppScreens.TemplateEditScreen(tipId, onBack, composer, 0)
            }
            Unit
        }
        // This route builds eight no-argument callbacks: one from SmsNavAction 29 and seven from
        // GrowthNavAction with indices 0 to 6. They are passed positionally to
        // AppScreens.parseExpression, so their block order fixes which parameter gets which
        // callback.
        6 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            composer.startReplaceableGroup(1127201708)
            val nav = captured as NavController
            var uiCallback = composer.changed(nav)
            var rememberedValue = composer.rememberedValue()
            if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = SmsNavAction(nav, 29)
                composer.updateRememberedValue(rememberedValue)
            }
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127204128)
            val nav2 = captured as NavController
            val changed2 = composer.changed(nav2)
            rememberedValue = composer.rememberedValue()
            if (changed2 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav2, 0)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback2 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127207201)
            val nav3 = captured as NavController
            val changed4 = composer.changed(nav3)
            rememberedValue = composer.rememberedValue()
            if (changed4 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav3, 1)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback3 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127210173)
            val nav4 = captured as NavController
            val changed6 = composer.changed(nav4)
            rememberedValue = composer.rememberedValue()
            if (changed6 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav4, 2)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback4 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127213120)
            val nav5 = captured as NavController
            val changed8 = composer.changed(nav5)
            rememberedValue = composer.rememberedValue()
            if (changed8 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav5, 3)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback5 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127216127)
            val nav6 = captured as NavController
            val changed10 = composer.changed(nav6)
            rememberedValue = composer.rememberedValue()
            if (changed10 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav6, 4)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback6 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127219004)
            val nav7 = captured as NavController
            val changed12 = composer.changed(nav7)
            rememberedValue = composer.rememberedValue()
            if (changed12 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav7, 5)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback7 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127222090)
            val nav8 = captured as NavController
            val changed14 = composer.changed(nav8)
            rememberedValue = composer.rememberedValue()
            if (changed14 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav8, 6)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback8 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            AppScreens.parseExpression(onAction, uiCallback2, uiCallback3, uiCallback4, uiCallback5, uiCallback6, uiCallback7, uiCallback8, composer, 0)
            Unit
        }
        // This route builds two GrowthNavAction callbacks with indices 7 and 8, each in its own
        // group, and passes them in that order to DualActionScreen.
        7 -> {
            val composableScope = p1 as AnimatedContentScope
            val entry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            composer.startReplaceableGroup(1127233324)
            val nav = captured as NavController
            val uiCallback = composer.changed(nav)
            var rememberedValue = composer.rememberedValue()
            if (uiCallback or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav, 7)
                composer.updateRememberedValue(rememberedValue)
            }
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1127235782)
            val nav2 = captured as NavController
            val changed2 = composer.changed(nav2)
            rememberedValue = composer.rememberedValue()
            if (changed2 or ((rememberedValue === Composer.Companion.Empty))) {
                rememberedValue = GrowthNavAction(nav2, 8)
                composer.updateRememberedValue(rememberedValue)
            }
            val uiCallback2 = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            ProfileFunctions.DualActionScreen(onAction, uiCallback2, composer, 0)
            Unit
        }
        else -> { // 8
            // Pager page body: p1 is the PagerScope and p2 is the page number. Pages 0, 1 and 2
            // each show one SettingsFooter built from two string resources, and page 3 shows a
            // column. Any other number, including negatives and 4 or more, reaches the innermost
            // branch and shows its own footer.
            val pagerScope = p1 as PagerScope
            val page = (p2 as Number).toInt()
            val composer = p3 as Composer
            @Suppress("UNUSED_EXPRESSION") (p4 as Number).toInt()
            val idx = page
            // Each branch opens a group with its own key. When the page number changes, the old
            // page's content is replaced, not matched against slots from another branch.
            if (idx != 0) {
                if (idx != 1) {
                    if (idx != 2) {
                        if (idx != 3) {
                            composer.startReplaceableGroup(507530901)
                            // getStringResource receives the Composer, so the strings are resolved
                            // during composition.
                            MessagingScreens.SettingsFooter(ComposeKit.getStringResource(2131558993, composer), ComposeKit.getStringResource(2131558992, composer), composer, 0)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(507440701)
                            // Column layout node with 12dp vertical spacing, emitted inline.
                            val arrangement = Arrangement.spacedBy(12.dp)
                            val modifier = Modifier
                            // The measure policy stacks children top to bottom, aligned to the
                            // start edge, with the 12dp gaps from the arrangement.
                            val columnMeasurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                            // The key hash, composition locals and materialized modifier are read
                            // before startNode, because they belong to the position where the node
                            // is being placed.
                            val compositeKeyHash = composer.compositeKeyHash
                            val compositionLocalMap = composer.currentCompositionLocalMap
                            val modifierNodeElement = composer.materializeModifier(modifier)
                            val factory = ComposeUiNode.Constructor
                            // startNode and endNode bracket the layout node. While inserting,
                            // meaning first composition of this spot, a new node is created with
                            // the factory. Otherwise the existing node is reused and only updated
                            // below.
                            composer.startNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                            // Updater.set writes the measure policy and the resolved locals to the
                            // node; Compose applies such a set when inserting or when the value
                            // differs from the previous one.
                            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
                            val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                            Updater<ComposeUiNode>(composer).set(compositionLocalMap, setResolvedCompositionLocals)
                            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                            // The key hash is cached in a remembered slot. It is pushed to the
                            // node only when inserting or when it differs from the cached value,
                            // so recomposition with an unchanged hash skips this node update.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                composer.updateRememberedValue(compositeKeyHash)
                                composer.apply(compositeKeyHash, setCompositeKeyHash)
                            }
                            val setModifier = ComposeUiNode.SetModifier
                            Updater<ComposeUiNode>(composer).set(modifierNodeElement, setModifier)
                            // Children are composed between startNode and endNode, so the footer
                            // and then the card become children of this column in that order,
                            // footer above card.
                            MessagingScreens.SettingsFooter(ComposeKit.getStringResource(2131558989, composer), ComposeKit.getStringResource(2131558988, composer), composer, 0)
                            // The card content is built from the captured SettingsViewModel with
                            // index 9. It is passed through a0.g_2.b with key 611063005 and the
                            // composer before reaching CardSurface.
                            val cardContentRenderer = CardContentRenderer(captured as SettingsViewModel, 9)
                            val componentLambda = a0.g_2.b(611063005, cardContentRenderer, composer)
                            CardSurface.surface(null, componentLambda, composer, 48, 1)
                            // endNode must come before endReplaceableGroup so the node closes
                            // inside the group that opened it.
                            composer.endNode()
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(507431601)
                        MessagingScreens.SettingsFooter(ComposeKit.getStringResource(2131558995, composer), ComposeKit.getStringResource(2131558994, composer), composer, 0)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.startReplaceableGroup(507424953)
                    MessagingScreens.SettingsFooter(ComposeKit.getStringResource(2131558991, composer), ComposeKit.getStringResource(2131558990, composer), composer, 0)
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(507418297)
                MessagingScreens.SettingsFooter(ComposeKit.getStringResource(2131558997, composer), ComposeKit.getStringResource(2131558996, composer), composer, 0)
                composer.endReplaceableGroup()
            }
            Unit
        }
    }
}
