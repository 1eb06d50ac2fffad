/*
 * Draws the settings screen's column sections from one shared UI state and sends user edits back
 * to the view model. A caller hands invoke a column scope, a composer and a change mask, and
 * invoke casts them and forwards them to the private render method chosen by kind. Each render
 * method reads GarteLioUiState again on every field access and emits titles, captions, spacers,
 * rows and inputs through the composer. It caches each callback in a remembered slot that is
 * rebuilt only when the view model instance changes or the slot is still empty. Composer calls
 * must stay balanced and in a fixed order, and the file-wide unchecked-cast suppression covers the
 * casts of remembered values to function types such as (Boolean) -> Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.campaign.actions

import app.gartelio.viewmodel.GarteLioUiState
import app.gartelio.viewmodel.GarteLioViewModel
import app.screens.CampaignCallback
import app.callbacks.ItemCallback
import animation.AppScreens
import app.ui.components.ScrollModifiers
import app.ui.components.UiComponents
import app.ui.inputs.NumberInput
import graphics.ComposableLambda
import helpers.ComposableUtils
import layout.Arrangements
import layout.ButtonScope
import layout.ColumnPolicies
import layout.ColumnScope
import layout.RowPolicies
import layout.Spacers
import material.Buttons
import material.Checkboxes
import material.Chips
import material.Texts
import material.Typography
import material.TypographyLocal
import node.NodeOperations
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerUpdater
import runtime.MutableState
import theme.AppTheme
import theme.LocalAppTheme
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * One renderer class serves ten settings sections; the section drawn is picked by kind, so one
 * lambda type can be handed to any column slot. The viewModel and state passed in are shared by
 * every branch, and state.value is cast to GarteLioUiState on each read, so any other value
 * type fails at render time.
 */
class SettingsSectionRenderer(
    @JvmField val viewModel: GarteLioViewModel,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same three values as the primary constructor in a different argument order and
     * only delegates, so either order builds an identical renderer.
     */
    constructor(state: MutableState<*>, viewModel: GarteLioViewModel, kind: Int) : this(viewModel, state, kind)

    /**
     * Each branch casts the three untyped arguments before rendering. A scope that is not a
     * ColumnScope, a composer that is not a Composer or a changed value that is not a Number
     * throws ClassCastException. Every branch returns Unit. A kind of 9, -1 or any other value
     * outside 0..8 falls through to the auto-reply section, so an unknown kind does not fail; it
     * silently draws that section.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (kind) {

        // The cast to Number accepts any boxed numeric type, so a Long mask of 16 still reaches
        // the render method as the Int 16.
        0 -> renderFollowUpSettings(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        1 -> renderLimitSetting(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        2 -> renderDeliveryModes(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        3 -> renderFollowUps(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        4 -> renderQueue(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        5 -> renderStatus(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        6 -> renderBatterySection(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        7 -> renderLineSelection(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        8 -> renderIncludeToggles(scope as ColumnScope, composer as Composer, (changed as Number).toInt())

        else -> renderAutoReplySettings(scope as ColumnScope, composer as Composer, (changed as Number).toInt())
    }

    /**
     * Draws the follow-up switch and its caption, then two minute fields for delay and repeat.
     * Each field's value comes from settings, and its edits go to the matching view-model setter.
     */
    private fun renderFollowUpSettings(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits equal 16 and the composer reports that it may skip. With
        // changed = 16, 16 and 0x11 gives 16, so skipToGroupEnd keeps the output of the previous
        // pass. With changed = 17 the result is 17, so the section is drawn in full. Every render
        // method here opens with this same check.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558480, composer)
            val followUpEnabled = (state.value as GarteLioUiState).settings.followUpEnabled
            // The replace group gives this remembered slot its own key, so the slot read here
            // stays paired with this callback from pass to pass.
            composer.startReplaceGroup(-1315586872)
            val viewModel = this.viewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            // On the first pass this slot holds ComposerCompanion.empty. On later passes it holds
            // whatever updateRememberedValue stored last time.
            var onEnabledChange: Any? = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // A new function reference is stored only when the view model is a different instance
            // or nothing has been remembered yet. Otherwise the cached reference is reused, so
            // toggleRow receives the same object on every pass.
            if (viewModelChanged || onEnabledChange === empty) {
                onEnabledChange = viewModel::setFollowUpEnabled
                composer.updateRememberedValue(onEnabledChange)
            }
            composer.endReplaceGroup(false)
            // The row shows followUpEnabled as read on this pass. A flip goes only to the view
            // model and shows up here once state.value carries the new settings.
            AppScreens.toggleRow(title, followUpEnabled, onEnabledChange as (Boolean) -> Unit, composer, 0)
            val description = AppScreens.getStringResource(2131558471, composer)
            val captionStyle = (composer.consume(TypographyLocal.local) as Typography).caption
            Texts.text(
                description, null, (composer.consume(LocalAppTheme.local) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
            )
            val modifier = ModifierCompanion.instance
            val gap = 10f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            val delayLabel = AppScreens.getStringResource(2131558472, composer)
            // Read again through state.value rather than kept from an earlier read, so each field
            // reflects the state as it stands at this point of the pass.
            val delayMinutes = (state.value as GarteLioUiState).settings.followUpDelayMinutes
            composer.startReplaceGroup(-1315568979)
            val delayChanged = composer.changedInstance(viewModel)
            var onDelayChange: Any? = composer.rememberedValue()
            if (delayChanged || onDelayChange === empty) {
                onDelayChange = viewModel::setFollowUpDelayMinutes
                composer.updateRememberedValue(onDelayChange)
            }
            composer.endReplaceGroup(false)
            // The delay field passes false, null and the trailing ints 0 and 56. The repeat field
            // below passes true, an extra string resource and 3072 and 32. Keep each set together
            // when editing either call.
            NumberInput.minutesField(
                delayLabel, delayMinutes, onDelayChange as (Int) -> Unit, false, null, null, composer, 0, 56
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            val repeatLabel = AppScreens.getStringResource(2131558478, composer)
            val repeatMinutes = (state.value as GarteLioUiState).settings.followUpRepeatMinutes
            composer.startReplaceGroup(-1315558162)
            val repeatChanged = composer.changedInstance(viewModel)
            var onRepeatChange: Any? = composer.rememberedValue()
            if (repeatChanged || onRepeatChange === empty) {
                onRepeatChange = viewModel::setFollowUpRepeatMinutes
                composer.updateRememberedValue(onRepeatChange)
            }
            composer.endReplaceGroup(false)
            // The repeat field is the only one in this section with an extra string argument, and
            // that string is resolved on every pass.
            NumberInput.minutesField(
                repeatLabel, repeatMinutes, onRepeatChange as (Int) -> Unit, true,
                AppScreens.getStringResource(2131558479, composer), null, composer, 3072, 32
            )
        }
    }

    /**
     * Draws a titled limit section. Its text field shows settings.limitValue as text and sends
     * typed text to a remembered ViewModelTextInput built from the view model and 1.
     */
    private fun renderLimitSetting(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558455, composer)
            val typographyLocal = TypographyLocal.local
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
            )
            val modifier = ModifierCompanion.instance
            // The caption comes from spacedStringResource with the plain modifier and 6f, and is
            // then drawn in caption style with secondaryText color.
            val description = ComposableUtils.spacedStringResource(modifier, 6f, composer, 2131558453, composer)
            val captionStyle = (composer.consume(typographyLocal) as Typography).caption
            Texts.text(
                description, null, (composer.consume(LocalAppTheme.local) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
            // A non-positive limit is shown as an empty field
            val limitText = if ((state.value as GarteLioUiState).settings.limitValue <= 0) ""
            else (state.value as GarteLioUiState).settings.limitValue.toString()
            // Unlike the setter references in other sections, this callback is a
            // ViewModelTextInput object. It is remembered in the same way, so one instance serves
            // every pass until the view model changes.
            composer.startReplaceGroup(-1315414656)
            val viewModel = this.viewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var onLimitChange: Any? = composer.rememberedValue()
            if (viewModelChanged || onLimitChange === ComposerCompanion.empty) {
                onLimitChange = ViewModelTextInput(viewModel, 1)
                composer.updateRememberedValue(onLimitChange)
            }
            composer.endReplaceGroup(false)
            // The field gets and returns Strings. A limit of 30 shows "30", and any turning of
            // typed text back into a number is left to the remembered callback.
            UiComponents.textField(
                limitText, onLimitChange as (String) -> Unit, AppScreens.getStringResource(2131558454, composer),
                null, false, false, AppScreens.getStringResource(2131558456, composer), 0, composer, 0, 184
            )
        }
    }

    /**
     * Draws a titled caption, then a horizontally scrolling row of four filter chips, one per
     * delivery mode. The chip whose mode equals settings.deliveryMode is shown as selected.
     */
    private fun renderDeliveryModes(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558502, composer)
            val typographyLocal = TypographyLocal.local
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
            )
            val modifier = ModifierCompanion.instance
            val description = ComposableUtils.spacedStringResource(modifier, 6f, composer, 2131558501, composer)
            val captionStyle = (composer.consume(typographyLocal) as Typography).caption
            Texts.text(
                description, null, (composer.consume(LocalAppTheme.local) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
            // The scroll state is remembered through the composer, so the row keeps its scroll
            // offset when the section recomposes.
            val rowModifier = ScrollModifiers.horizontalScroll(
                androidx.compose.foundation.layout.c_2.a, ScrollModifiers.rememberScrollState(composer)
            )
            // Chips are placed 8f apart and aligned to the top of the row.
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(8f), Alignments.top, composer, 6)
            val keyHash = composer.compoundKeyHash
            val localScope = composer.currentCompositionLocalScope()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val nodeFactory = NodeOperations.nodeFactory
            // Opens the row's layout node. On the first pass the node is created from the node
            // factory, and on later passes the existing node is reused. The node stays open for
            // the chips until endReplaceGroup(true) at the end.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, NodeOperations.setMeasurePolicy, rowPolicy)
            ComposerUpdater.set(composer, NodeOperations.setLocalScope, localScope)
            val setKeyHash = NodeOperations.setKeyHash
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged row skips that update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                com.google.firebase.c_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            // The materialized modifier is set last, after the measure policy, local scope and key
            // hash. Every node in this class uses this same order.
            ComposerUpdater.set(composer, NodeOperations.setModifier, materialized)
            composer.startReplaceGroup(-2602143)
            // Chips appear left to right in this list order. Each entry pairs the mode string that
            // is compared against settings with its label resource.
            val modes = listOf(
                "app" to 2131558497,
                "sms" to 2131558500,
                "both" to 2131558498,
                "off" to 2131558499
            )
            for ((mode, labelRes) in modes) {
                // This is exact string equality. If deliveryMode holds any value other than the
                // four listed, such as a different letter case, no chip is selected.
                val selected = (state.value as GarteLioUiState).settings.deliveryMode == mode
                composer.startReplaceGroup(916603855)
                val viewModel = this.viewModel
                // Uses or rather than || so that both change checks run on every pass. With
                // short-circuiting, a new view model would skip composer.changed(mode) and shift
                // the slot reads that follow.
                val needsUpdate = composer.changedInstance(viewModel) or composer.changed(mode)
                var onSelect: Any? = composer.rememberedValue()
                if (needsUpdate || onSelect === ComposerCompanion.empty) {
                    // Each chip keeps its own remembered ItemCallback holding the view model and
                    // its mode. The callback is rebuilt when either of them changes.
                    onSelect = ItemCallback(6, viewModel, mode)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup(false)
                // The label is passed as a composable lambda wrapping ChipLabel with this chip's
                // resource, not as a ready string.
                Chips.filterChip(
                    selected, onSelect as () -> Unit,
                    ComposableLambda.create(1838180188, ChipLabel(labelRes, 0), composer), null, false, null,
                    UiComponents.chipColors(composer), null, null, composer, 384, 3832
                )
            }
            // Closes the loop's replace group first and then the row node opened above. Swapping
            // the two calls would unbalance the composer.
            composer.endReplaceGroup(false)
            composer.endReplaceGroup(true)
        }
    }

    /**
     * Draws the follow-up list. When there are no follow-ups it shows a message; otherwise it
     * draws one row per entry with an 8f spacer after each.
     */
    private fun renderFollowUps(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558483, composer)
            val typographyLocal = TypographyLocal.local
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
            )
            val modifier = ModifierCompanion.instance
            val gap = 8f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            // The two branches use different group keys. Switching between an empty and a filled
            // list therefore replaces the content rather than reusing slots from the other branch.
            if ((state.value as GarteLioUiState).followUps.isEmpty()) {
                composer.startReplaceGroup(-2120737335)
                val emptyText = AppScreens.getStringResource(2131558482, composer)
                val bodyStyle = (composer.consume(typographyLocal) as Typography).body
                Texts.text(
                    emptyText, null, (composer.consume(LocalAppTheme.local) as AppTheme).secondaryText,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                )
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-2120460908)
                // Only the first 12 entries are shown
                for (followUp in (state.value as GarteLioUiState).followUps.take(12)) {
                    // Every entry opens the same group key inside the loop. With 30 follow-ups, 12
                    // such groups run and entries 13 to 30 are not drawn.
                    composer.startReplaceGroup(-2560143)
                    val viewModel = this.viewModel
                    // The callback is rebuilt when the view model changes or when this position
                    // now holds a different follow-up. Both checks run on every pass.
                    val needsUpdate = composer.changedInstance(viewModel) or composer.changed(followUp)
                    var onOpen: Any? = composer.rememberedValue()
                    if (needsUpdate || onOpen === ComposerCompanion.empty) {
                        onOpen = ItemCallback(7, viewModel, followUp)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup(false)
                    AppScreens.followUpRow(followUp, onOpen as () -> Unit, composer, 0)
                    // A spacer follows every row, including the last, so a list of 3 ends with 3
                    // spacers.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
                }
                composer.endReplaceGroup(false)
            }
        }
    }

    /**
     * Mirrors the follow-up list for the queue, with its own title, empty message and group keys.
     * Rows open through an ItemCallback built with 8 instead of 7.
     */
    private fun renderQueue(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558548, composer)
            val typographyLocal = TypographyLocal.local
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
            )
            val modifier = ModifierCompanion.instance
            val gap = 8f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            if ((state.value as GarteLioUiState).queue.isEmpty()) {
                composer.startReplaceGroup(-2119790068)
                val emptyText = AppScreens.getStringResource(2131558547, composer)
                val bodyStyle = (composer.consume(typographyLocal) as Typography).body
                Texts.text(
                    emptyText, null, (composer.consume(LocalAppTheme.local) as AppTheme).secondaryText,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                )
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-2119516648)
                // Only the first 12 entries are shown
                for (item in (state.value as GarteLioUiState).queue.take(12)) {
                    composer.startReplaceGroup(-2529652)
                    val viewModel = this.viewModel
                    // A queue item that differs from the one remembered at this position rebuilds
                    // the callback. As above, or keeps both checks running on every pass.
                    val needsUpdate = composer.changedInstance(viewModel) or composer.changed(item)
                    var onOpen: Any? = composer.rememberedValue()
                    if (needsUpdate || onOpen === ComposerCompanion.empty) {
                        onOpen = ItemCallback(8, viewModel, item)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup(false)
                    AppScreens.queueItemRow(item, onOpen as () -> Unit, composer, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
                }
                composer.endReplaceGroup(false)
            }
        }
    }

    /**
     * Builds the status card in order: a header row with text and the master switch, a status row
     * with an indicator and text, a row of three statistic tiles, and a footer caption.
     */
    private fun renderStatus(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.instance
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start

            // Header row: title column and master switch
            val headerPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48)
            // Header row node filled to the width. It follows the same create-or-reuse and
            // property-setting steps as the other nodes.
            val headerKeyHash = composer.compoundKeyHash
            val headerScope = composer.currentCompositionLocalScope()
            val headerModifier = ModifierMaterializer.materialize(composer, fillWidth)
            val nodeFactory = NodeOperations.nodeFactory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOperations.setMeasurePolicy
            ComposerUpdater.set(composer, setMeasurePolicy, headerPolicy)
            val setLocalScope = NodeOperations.setLocalScope
            ComposerUpdater.set(composer, setLocalScope, headerScope)
            val setKeyHash = NodeOperations.setKeyHash
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                com.google.firebase.c_2.v(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            val setModifier = NodeOperations.setModifier
            ComposerUpdater.set(composer, setModifier, headerModifier)
            // The header's text column and the three statistic tiles all take their modifiers from
            // ButtonScope.weight applied to the plain modifier.
            val rowScope = ButtonScope.instance
            val textColumnModifier = ButtonScope.weight(rowScope, modifier)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnScope = composer.currentCompositionLocalScope()
            val columnModifier = ModifierMaterializer.materialize(composer, textColumnModifier)
            // A column node nested in the header row. It is closed by the first
            // endReplaceGroup(true), before the switch is emitted, so the switch becomes the row's
            // next child and not part of the column.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
            ComposerUpdater.set(composer, setLocalScope, columnScope)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.firebase.c_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposerUpdater.set(composer, setModifier, columnModifier)
            val title = AppScreens.getStringResource(2131558494, composer)
            val typographyLocal = TypographyLocal.local
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
            )
            val description = ComposableUtils.spacedStringResource(modifier, 4f, composer, 2131558495, composer)
            val captionStyle = (composer.consume(typographyLocal) as Typography).caption
            val themeLocal = LocalAppTheme.local
            Texts.text(
                description, null, (composer.consume(themeLocal) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
            )
            // Closes the text column. The switch that follows belongs to the header row.
            composer.endReplaceGroup(true)
            // The switch shows settings.masterEnabled and reports flips through a remembered
            // setMasterEnabled reference.
            val masterEnabled = (state.value as GarteLioUiState).settings.masterEnabled
            composer.startReplaceGroup(-3246939)
            val viewModel = this.viewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var onMasterChange: Any? = composer.rememberedValue()
            if (viewModelChanged || onMasterChange === ComposerCompanion.empty) {
                onMasterChange = viewModel::setMasterEnabled
                composer.updateRememberedValue(onMasterChange)
            }
            composer.endReplaceGroup(false)
            androidx.compose.material3.a_2.a(masterEnabled, onMasterChange as (Boolean) -> Unit, null, false, null, composer, 0)
            // Closes the header row node, so the following spacer lies in the outer column.
            composer.endReplaceGroup(true)
            val sectionGap = 10f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap))

            // Status row: indicator and status text
            val statusPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48)
            // Status row node, with the same start arrangement and vertical centering as the
            // header but with the plain modifier instead of fill width.
            val statusKeyHash = composer.compoundKeyHash
            val statusScope = composer.currentCompositionLocalScope()
            val statusModifier = ModifierMaterializer.materialize(composer, modifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, statusPolicy)
            ComposerUpdater.set(composer, setLocalScope, statusScope)
            if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                com.google.firebase.c_2.v(statusKeyHash, composer, statusKeyHash, setKeyHash)
            }
            ComposerUpdater.set(composer, setModifier, statusModifier)
            // The indicator is on only when all three flags hold. With the master switch on and
            // permissions granted but the service stopped, it receives false.
            UiComponents.statusIndicator(
                0, composer,
                (state.value as GarteLioUiState).settings.masterEnabled &&
                    (state.value as GarteLioUiState).permissionsGranted &&
                    (state.value as GarteLioUiState).serviceRunning
            )
            val smallGap = 8f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(smallGap))
            val statusText: String
            // Checks run in priority order: master switch, then permissions, then service state.
            // With the master switch on, permissions missing and the service running, the second
            // branch is taken and not the third. Each branch wraps its lookup in its own group
            // key.
            if (!(state.value as GarteLioUiState).settings.masterEnabled) {
                composer.startReplaceGroup(-3231177)
                statusText = AppScreens.getStringResource(2131558595, composer)
                composer.endReplaceGroup(false)
            } else if (!(state.value as GarteLioUiState).permissionsGranted) {
                composer.startReplaceGroup(-3227875)
                statusText = AppScreens.getStringResource(2131558594, composer)
                composer.endReplaceGroup(false)
            } else if ((state.value as GarteLioUiState).serviceRunning) {
                composer.startReplaceGroup(-3224677)
                statusText = AppScreens.getStringResource(2131558597, composer)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-3221927)
                statusText = AppScreens.getStringResource(2131558596, composer)
                composer.endReplaceGroup(false)
            }
            // The chosen text is always drawn in caption style with secondaryText color; only the
            // string differs among the four cases.
            val statusStyle = (composer.consume(typographyLocal) as Typography).caption
            Texts.text(
                statusText, null, (composer.consume(themeLocal) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530
            )
            // Closes the status row node.
            composer.endReplaceGroup(true)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))

            // Statistics row
            val statsPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(smallGap), Alignments.top, composer, 6)
            // The statistics row fills the width and places its three tiles 8f apart.
            val statsKeyHash = composer.compoundKeyHash
            val statsScope = composer.currentCompositionLocalScope()
            val statsModifier = ModifierMaterializer.materialize(composer, fillWidth)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, statsPolicy)
            ComposerUpdater.set(composer, setLocalScope, statsScope)
            if (composer.inserting || composer.rememberedValue() != statsKeyHash) {
                com.google.firebase.c_2.v(statsKeyHash, composer, statsKeyHash, setKeyHash)
            }
            ComposerUpdater.set(composer, setModifier, statsModifier)
            AppScreens.statTile(
                AppScreens.getStringResource(2131558580, composer),
                (state.value as GarteLioUiState).eventCount.toString(),
                ButtonScope.weight(rowScope, modifier), composer, 0
            )
            // This tile counts the whole followUps list, while the follow-up section lists at most
            // 12. With 20 follow-ups the tile shows 20.
            AppScreens.statTile(
                AppScreens.getStringResource(2131558581, composer),
                (state.value as GarteLioUiState).followUps.size.toString(),
                ButtonScope.weight(rowScope, modifier), composer, 0
            )
            // The third value comes from a formatted resource filled with pendingCount and then
            // queue.size, in that order. Swapping the two array entries would swap the numbers in
            // the text.
            AppScreens.statTile(
                AppScreens.getStringResource(2131558582, composer),
                AppScreens.getFormattedStringResource(
                    2131558583,
                    arrayOf<Any?>(
                        (state.value as GarteLioUiState).pendingCount,
                        (state.value as GarteLioUiState).queue.size
                    ),
                    composer
                ),
                ButtonScope.weight(rowScope, modifier), composer, 0
            )
            // Closes the statistics row, so the footer caption follows in the outer column.
            composer.endReplaceGroup(true)
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap))
            val footer = AppScreens.getStringResource(2131558484, composer)
            val footerStyle = (composer.consume(typographyLocal) as Typography).caption
            Texts.text(
                footer, null, (composer.consume(themeLocal) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 65530
            )
        }
    }

    /**
     * Draws the battery section: intro text, a status line whose text and color follow
     * batteryUnrestricted, a request button shown only while restricted, and a button that is
     * always shown and calls openOemAutostartSettings.
     */
    private fun renderBatterySection(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val intro = AppScreens.getStringResource(2131558553, composer)
            val typographyLocal = TypographyLocal.local
            val bodyStyle = (composer.consume(typographyLocal) as Typography).body
            val themeLocal = LocalAppTheme.local
            Texts.text(
                intro, null, (composer.consume(themeLocal) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
            )
            val modifier = ModifierCompanion.instance
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
            val statusText: String
            if ((state.value as GarteLioUiState).batteryUnrestricted) {
                composer.startReplaceGroup(-2138616306)
                statusText = AppScreens.getStringResource(2131558552, composer)
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-2138506163)
                statusText = AppScreens.getStringResource(2131558550, composer)
                composer.endReplaceGroup(false)
            }
            val captionStyle = (composer.consume(typographyLocal) as Typography).caption
            val statusColor: Long
            if ((state.value as GarteLioUiState).batteryUnrestricted) {
                // Each branch opens its own group key. The single endReplaceGroup after the if
                // closes whichever group was opened, and the theme lookup happens inside that
                // group.
                composer.startReplaceGroup(-1315902287)
                statusColor = (composer.consume(themeLocal) as AppTheme).successText
            } else {
                composer.startReplaceGroup(-1315901422)
                statusColor = (composer.consume(themeLocal) as AppTheme).mutedText
            }
            composer.endReplaceGroup(false)
            Texts.text(
                statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                captionStyle, composer, 0, 0, 65530
            )
            // This outer group is emitted whether or not the button is drawn. Adding or removing
            // the button therefore never shifts the remembered slot of the autostart button that
            // comes after it.
            composer.startReplaceGroup(-1315899603)
            // Read once into a local here, whereas the status text and color above read the flag
            // again from state.
            val batteryUnrestricted = (state.value as GarteLioUiState).batteryUnrestricted
            val empty = ComposerCompanion.empty
            val viewModel = this.viewModel
            // The request button is only offered while the app is still restricted
            if (!batteryUnrestricted) {
                val requestLabel = ComposableUtils.spacedStringResource(modifier, 10f, composer, 2131558551, composer)
                composer.startReplaceGroup(-1315891708)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onRequest: Any? = composer.rememberedValue()
                if (viewModelChanged || onRequest === empty) {
                    // The remembered ViewModelAction is created only while restricted. Once the
                    // flag turns true, this slot is no longer read.
                    onRequest = ViewModelAction(viewModel, 2)
                    composer.updateRememberedValue(onRequest)
                }
                composer.endReplaceGroup(false)
                UiComponents.primaryButton(
                    requestLabel, onRequest as () -> Unit, null, false, false, false, composer, 0, 60
                )
            }
            composer.endReplaceGroup(false)
            val gap = 10f
            // The hint and the button label below both go through spacedStringResource with the
            // same 10f gap.
            val autostartHint = ComposableUtils.spacedStringResource(modifier, gap, composer, 2131558555, composer)
            val hintStyle = (composer.consume(typographyLocal) as Typography).caption
            Texts.text(
                autostartHint, null, (composer.consume(themeLocal) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530
            )
            val autostartLabel = ComposableUtils.spacedStringResource(modifier, gap, composer, 2131558554, composer)
            // The autostart callback is a direct openOemAutostartSettings reference, remembered
            // like the setters.
            composer.startReplaceGroup(-1315869682)
            val autostartChanged = composer.changedInstance(viewModel)
            var onOpenAutostart: Any? = composer.rememberedValue()
            if (autostartChanged || onOpenAutostart === empty) {
                onOpenAutostart = viewModel::openOemAutostartSettings
                composer.updateRememberedValue(onOpenAutostart)
            }
            composer.endReplaceGroup(false)
            UiComponents.secondaryButton(
                autostartLabel, onOpenAutostart as () -> Unit, null, false, false, composer, 0, 28
            )
        }
    }

    /**
     * Draws the auto-reply switch and caption, then delay and cooldown minute fields wired to
     * their setters. This is also the section drawn for any kind outside 0..8.
     */
    private fun renderAutoReplySettings(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558567, composer)
            val autoReplyEnabled = (state.value as GarteLioUiState).settings.autoReplyEnabled
            composer.startReplaceGroup(-1315629207)
            val viewModel = this.viewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            var onEnabledChange: Any? = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            if (viewModelChanged || onEnabledChange === empty) {
                onEnabledChange = viewModel::setAutoReplyEnabled
                composer.updateRememberedValue(onEnabledChange)
            }
            composer.endReplaceGroup(false)
            AppScreens.toggleRow(title, autoReplyEnabled, onEnabledChange as (Boolean) -> Unit, composer, 0)
            val description = AppScreens.getStringResource(2131558557, composer)
            val captionStyle = (composer.consume(TypographyLocal.local) as Typography).caption
            Texts.text(
                description, null, (composer.consume(LocalAppTheme.local) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
            )
            val modifier = ModifierCompanion.instance
            val gap = 10f
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            val delayLabel = AppScreens.getStringResource(2131558559, composer)
            val delayMinutes = (state.value as GarteLioUiState).settings.autoReplyDelayMinutes
            composer.startReplaceGroup(-1315611346)
            val delayChanged = composer.changedInstance(viewModel)
            var onDelayChange: Any? = composer.rememberedValue()
            if (delayChanged || onDelayChange === empty) {
                onDelayChange = viewModel::setAutoReplyDelayMinutes
                composer.updateRememberedValue(onDelayChange)
            }
            composer.endReplaceGroup(false)
            // Here the delay field takes true and an extra string, matching the follow-up repeat
            // field. The cooldown field below passes false and null, matching the follow-up delay
            // field.
            NumberInput.minutesField(
                delayLabel, delayMinutes, onDelayChange as (Int) -> Unit, true,
                AppScreens.getStringResource(2131558488, composer), null, composer, 3072, 32
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
            val cooldownLabel = AppScreens.getStringResource(2131558558, composer)
            val cooldownMinutes = (state.value as GarteLioUiState).settings.autoReplyCooldownMinutes
            composer.startReplaceGroup(-1315596719)
            val cooldownChanged = composer.changedInstance(viewModel)
            var onCooldownChange: Any? = composer.rememberedValue()
            if (cooldownChanged || onCooldownChange === empty) {
                onCooldownChange = viewModel::setAutoReplyCooldownMinutes
                composer.updateRememberedValue(onCooldownChange)
            }
            composer.endReplaceGroup(false)
            NumberInput.minutesField(
                cooldownLabel, cooldownMinutes, onCooldownChange as (Int) -> Unit, false, null, null, composer, 0, 56
            )
        }
    }

    /**
     * Draws a titled line picker. When no lines exist it shows a message; otherwise it shows a
     * select-all text button and one checkbox row per line.
     */
    private fun renderLineSelection(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AppScreens.getStringResource(2131558492, composer)
            val typographyLocal = TypographyLocal.local
            Texts.text(
                title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
            )
            val modifier = ModifierCompanion.instance
            val description = ComposableUtils.spacedStringResource(modifier, 6f, composer, 2131558490, composer)
            val captionStyle = (composer.consume(typographyLocal) as Typography).caption
            val themeLocal = LocalAppTheme.local
            Texts.text(
                description, null, (composer.consume(themeLocal) as AppTheme).secondaryText,
                0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530
            )

            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
            // The empty message here uses mutedText, while the empty messages of the follow-up and
            // queue sections use secondaryText.
            if ((state.value as GarteLioUiState).lines.isEmpty()) {
                composer.startReplaceGroup(-2133165328)
                val emptyText = AppScreens.getStringResource(2131558491, composer)
                val bodyStyle = (composer.consume(typographyLocal) as Typography).body
                Texts.text(
                    emptyText, null, (composer.consume(themeLocal) as AppTheme).mutedText,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530
                )
                composer.endReplaceGroup(false)
            } else {
                composer.startReplaceGroup(-2132853995)
                // Selected line ids are stored as a comma separated list; unparsable parts are skipped
                val parsedIds = ArrayList<Int>()
                // Worked example: " 1, 2,x,,3" splits into five parts. After trimming, "x" and the
                // empty part are dropped, which leaves 1, 2 and 3.
                for (part in (state.value as GarteLioUiState).settings.selectedLines.split(',')) {
                    val id = part.trim().toIntOrNull()
                    if (id != null) {
                        parsedIds.add(id)
                    }
                }
                val selectedIds = parsedIds.toSet()
                // Only the exact string "specific" limits the checked rows to the parsed ids. Any
                // other lineMode shows every line as checked.
                val specificOnly = (state.value as GarteLioUiState).settings.lineMode == "specific"
                val allSelected = !specificOnly
                composer.startReplaceGroup(-1315718012)
                val viewModel = this.viewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onSelectAll: Any? = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (viewModelChanged || onSelectAll === empty) {
                    onSelectAll = viewModel::selectAllLines
                    composer.updateRememberedValue(onSelectAll)
                }
                composer.endReplaceGroup(false)
                // The press handler is the remembered selectAllLines reference. allSelected, the
                // inverse of specificOnly, goes only into the ConditionalTextButton content
                // lambda.
                Buttons.textButton(
                    onSelectAll as () -> Unit, null, false, null, null, null,
                    ComposableLambda.create(-1920011509, ConditionalTextButton(allSelected), composer),
                    composer, 805306368, 510
                )

                // Lines are iterated without keys, so each row's groups are matched by position.
                // If a line is inserted near the top, later rows read slots that belonged to other
                // lines, and the changed(line) check then rebuilds those callbacks.
                for (line in (state.value as GarteLioUiState).lines) {
                    val checked = !specificOnly || selectedIds.contains(line.id)
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.a, 0.0f, 2f, 1
                    )
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangements.start, Alignments.centerVertically, composer, 48
                    )
                    val keyHash = composer.compoundKeyHash
                    val localScope = composer.currentCompositionLocalScope()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeOperations.nodeFactory
                    // One row node per line, closed by endReplaceGroup(true) after its label.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, NodeOperations.setMeasurePolicy, rowPolicy)
                    ComposerUpdater.set(composer, NodeOperations.setLocalScope, localScope)
                    val setKeyHash = NodeOperations.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, NodeOperations.setModifier, materialized)
                    val rowScope = ButtonScope.instance
                    composer.startReplaceGroup(916275190)
                    // The callback is rebuilt when the view model or this line changes.
                    // CampaignCallback receives 3, the view model and the line.
                    val needsUpdate = composer.changedInstance(viewModel) or composer.changed(line)
                    var onCheckedChange: Any? = composer.rememberedValue()
                    if (needsUpdate || onCheckedChange === empty) {
                        onCheckedChange = CampaignCallback(3, viewModel, line)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    composer.endReplaceGroup(false)
                    Checkboxes.checkbox(checked, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0)
                    val label = line.label
                    val bodyStyle = (composer.consume(TypographyLocal.local) as Typography).body
                    // The label takes the modifier wrapped by ButtonScope.weight, while the
                    // checkbox is given no modifier.
                    Texts.text(
                        label, ButtonScope.weight(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, bodyStyle, composer, 0, 0, 65532
                    )
                    composer.endReplaceGroup(true)
                }
                // Closes the non-empty branch group opened before the parsing.
                composer.endReplaceGroup(false)
            }
        }
    }

    /**
     * Draws a title and three switch rows for missed, answered and outgoing entries. Each row
     * reads its settings flag and writes through its own setter.
     */
    private fun renderIncludeToggles(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Texts.text(
                AppScreens.getStringResource(2131558466, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                0, 0, (composer.consume(TypographyLocal.local) as Typography).title, composer, 0, 0, 65534
            )
            // Only the first switch's label goes through spacedStringResource with 6f; the other
            // two labels use getStringResource directly.
            val missedLabel = ComposableUtils.spacedStringResource(
                ModifierCompanion.instance, 6f, composer, 2131558469, composer
            )
            val includeMissed = (state.value as GarteLioUiState).settings.includeMissed
            // Each switch has its own replace group and remembered slot, so the three setter
            // references are cached separately and read in a fixed order.
            composer.startReplaceGroup(-1315659258)
            val viewModel = this.viewModel
            val missedChanged = composer.changedInstance(viewModel)
            var onMissedChange: Any? = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            if (missedChanged || onMissedChange === empty) {
                onMissedChange = viewModel::setIncludeMissed
                composer.updateRememberedValue(onMissedChange)
            }
            composer.endReplaceGroup(false)
            AppScreens.toggleRow(missedLabel, includeMissed, onMissedChange as (Boolean) -> Unit, composer, 0)
            val answeredLabel = AppScreens.getStringResource(2131558468, composer)
            val includeAnswered = (state.value as GarteLioUiState).settings.includeAnswered
            composer.startReplaceGroup(-1315650712)
            val answeredChanged = composer.changedInstance(viewModel)
            var onAnsweredChange: Any? = composer.rememberedValue()
            if (answeredChanged || onAnsweredChange === empty) {
                onAnsweredChange = viewModel::setIncludeAnswered
                composer.updateRememberedValue(onAnsweredChange)
            }
            composer.endReplaceGroup(false)
            AppScreens.toggleRow(answeredLabel, includeAnswered, onAnsweredChange as (Boolean) -> Unit, composer, 0)
            val outgoingLabel = AppScreens.getStringResource(2131558470, composer)
            val includeOutgoing = (state.value as GarteLioUiState).settings.includeOutgoing
            composer.startReplaceGroup(-1315642360)
            val outgoingChanged = composer.changedInstance(viewModel)
            var onOutgoingChange: Any? = composer.rememberedValue()
            if (outgoingChanged || onOutgoingChange === empty) {
                onOutgoingChange = viewModel::setIncludeOutgoing
                composer.updateRememberedValue(onOutgoingChange)
            }
            composer.endReplaceGroup(false)
            AppScreens.toggleRow(outgoingLabel, includeOutgoing, onOutgoingChange as (Boolean) -> Unit, composer, 0)
        }
    }
}
