/*
 * Draws one of six card bodies inside a column, and the variant number given at construction picks
 * which one. The bodies are a text field with a button, two settings toggles with an optional text
 * field, a flash message sender, an A/B message sender, a teaser-and-reveal sender, and a list of
 * past promotions. Every body reads uiState, and its value must match the variant: a String for 0,
 * a CampaignUiState for 1 to 4, and a List of PromoHistoryItem otherwise. Drafts and the chosen
 * audience live in states remembered in the composer, while actions reach viewModel through
 * remembered callback objects. Each body opens and closes groups and nodes in a fixed order, so
 * adding, removing or reordering these calls shifts which remembered value each slot returns.
 */
package app.campaign

import audiences.AudienceLabel
import components.Containers
import app.ui.components.UiComponents
import fields.LabeledTextField
import groups.GroupHelpers
import inputs.StateUpdater
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayoutScope
import layout.RowLayoutScope
import layout.RowPolicies
import layout.Spacers
import material.FilterChips
import material.Texts
import material.Typography
import material.TypographyLocals
import model.PromoHistoryItem
import node.NodeUpdaters
import resources.StringResources
import runtime.ComposerConstants
import runtime.MutableValueState
import runtime.RuntimeHelpers
import runtime.StatePolicies
import runtime.UiComposer
import theme.AppColors
import theme.ThemeLocals
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import viewmodel.CampaignUiState
import viewmodel.CampaignViewModel

import java.text.SimpleDateFormat
import java.util.Locale

/** Card content; [variant] selects which card body is drawn. */
class PromoContent(
    val viewModel: CampaignViewModel,
    val uiState: MutableValueState<*>,
    val variant: Int,
) : Function3<ColumnLayoutScope, UiComposer, Int, Unit> {

    /**
     * Builds the history card. Its variant 5 matches none of the branches 0 to 4, so invoke always
     * takes the else branch, which casts uiState.value to a List. The state comes first in this
     * constructor's arguments, unlike the primary one.
     */
    constructor(uiState: MutableValueState<*>, viewModel: CampaignViewModel) : this(viewModel, uiState, 5)

    /**
     * Called with the column scope, the composer and the change flags, and no branch uses the
     * scope. The unchecked casts of state values and remembered callbacks hold only while variant
     * matches what uiState holds. A mismatch fails with ClassCastException at the first cast, for
     * example variant 0 given a CampaignUiState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnLayoutScope, composer: UiComposer, changed: Int) {
        when (variant) {
            0 -> {
                // The body is skipped only when the changed flags pass this test and the composer
                // reports it can skip. Otherwise the whole body is emitted again. Every branch
                // below opens with the same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 0: uiState.value is cast to String and shown in a text field. Edits
                    // are written back through a remembered StateUpdater bound to the same state.
                    val state = uiState
                    val value = state.value as String
                    composer.startReplaceGroup(450674708)
                    // The updater is built only when the slot still holds the empty sentinel,
                    // which is on first composition. It is reused after that. It has no key, so it
                    // stays bound to the state captured on that first run.
                    var onValueChange = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (onValueChange === empty) {
                        onValueChange = StateUpdater(state, 21)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endGroup(false)
                    UiComponents.textField(value, onValueChange as (String) -> Unit, StringResources.stringResource(2131558750, composer), null, false, false, null, 0, composer, 48, 248)
                    val buttonText = StringResources.stringResource(2131558747, composer)
                    composer.startReplaceGroup(450680756)
                    val model = viewModel
                    // The button action captures both model and state. It is rebuilt only when
                    // changedInstance reports a different view model object, or when nothing has
                    // been remembered yet.
                    val modelChanged = composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === empty) {
                        onClick = ViewModelStateAction(model, state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endGroup(false)
                    UiComponents.primaryButton(buttonText, onClick as () -> Unit, null, false, false, false, composer, 0, 60)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 1 draws two rows, each with a label and a toggle bound to a flag in
                    // the CampaignUiState settings. A text field follows, but only while the
                    // second flag is on.
                    val verticalAlignment = Alignments.centerVertically
                    val modifier = BaseModifier.instance
                    val arrangement = Arrangements.start
                    // The row measure policy, key hash, locals and materialized modifier are all
                    // gathered before the node is opened, because the node updates below need
                    // them.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    // Opens the row's layout node. A new node is created while the composer is
                    // inserting, and the existing one is reused otherwise. The measure policy,
                    // locals, key hash and modifier are then pushed in this order. The matching
                    // close is endGroup(true) after the toggle.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    RuntimeHelpers.updateNode(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = NodeUpdaters.setLocals
                    RuntimeHelpers.updateNode(composer, setLocals, locals)
                    val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs from compoundKeyHash, so an unchanged row skips this update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    RuntimeHelpers.updateNode(composer, setModifier, materialized)
                    val rowScope = RowLayoutScope.instance
                    // The label takes a modifier from RowLayoutScope.weight, so it shares the
                    // row's width with the toggle that follows.
                    Texts.text(StringResources.stringResource(2131558758, composer), RowLayoutScope.weight(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131068)
                    val state = uiState
                    val settings = (state.value as CampaignUiState).settings
                    composer.startReplaceGroup(-1260608331)
                    val model = viewModel
                    val modelChanged = composer.changedInstance(model)
                    var onToggle = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (modelChanged || onToggle === empty) {
                        // ViewModelSetter with 5 backs the first toggle, and 6 and 7 below back
                        // the second toggle and the text field. All three are keyed only on the
                        // view model instance.
                        onToggle = ViewModelSetter(model, 5)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endGroup(false)
                    // The toggle reads settings.optionEnabled from the state value read just
                    // above. Its change callback is cast to a Boolean function.
                    androidx.compose.material3.a_2.a(settings.optionEnabled, onToggle as (Boolean) -> Unit, null, false, null, composer, 0)
                    // Closes the first row's node. The second row repeats the same open, update
                    // and close sequence and reuses the node updaters fetched for the first row.
                    composer.endGroup(true)
                    val secondRowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
                    val secondKeyHash = composer.compoundKeyHash
                    val secondLocals = composer.currentCompositionLocalMap()
                    val secondMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, setMeasurePolicy, secondRowPolicy)
                    RuntimeHelpers.updateNode(composer, setLocals, secondLocals)
                    if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                        com.google.firebase.c_2.v(secondKeyHash, composer, secondKeyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, setModifier, secondMaterialized)
                    Texts.text(StringResources.stringResource(2131558764, composer), RowLayoutScope.weight(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131068)
                    // Settings are read again from state.value rather than reused from the first
                    // row, so this toggle reflects the value current at this point.
                    val secondSettings = (state.value as CampaignUiState).settings
                    composer.startReplaceGroup(-1260594944)
                    val modelChanged2 = composer.changedInstance(model)
                    var onSecondToggle = composer.rememberedValue()
                    if (modelChanged2 || onSecondToggle === empty) {
                        onSecondToggle = ViewModelSetter(model, 6)
                        composer.updateRememberedValue(onSecondToggle)
                    }
                    composer.endGroup(false)
                    androidx.compose.material3.a_2.a(secondSettings.customTextEnabled, onSecondToggle as (Boolean) -> Unit, null, false, null, composer, 0)
                    composer.endGroup(true)
                    // The labeled field exists only while customTextEnabled is true, and turning
                    // the second toggle off removes it from composition. Its text comes from
                    // settings.customText rather than local state, so hiding and showing it does
                    // not reset what it displays.
                    if ((state.value as CampaignUiState).settings.customTextEnabled) {
                        val label = StringResources.stringResource(2131558765, composer)
                        val textSettings = (state.value as CampaignUiState).settings
                        composer.startReplaceGroup(1652060667)
                        val modelChanged3 = composer.changedInstance(model)
                        var onTextChange = composer.rememberedValue()
                        if (modelChanged3 || onTextChange === empty) {
                            onTextChange = ViewModelSetter(model, 7)
                            composer.updateRememberedValue(onTextChange)
                        }
                        composer.endGroup(false)
                        LabeledTextField.field(label, textSettings.customText, onTextChange as (String) -> Unit, false, null, null, composer, 0, 56)
                    }
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 2, flash send: a title, a message draft, a scrolling row of audience
                    // chips, then one primary and two secondary buttons.
                    Texts.text(StringResources.stringResource(2131558774, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.local) as Typography).titleStyle, composer, 0, 0, 65534)
                    val modifier = BaseModifier.instance
                    val gap = 8f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
                    // This group holds two remembered states, each created only on first
                    // composition with the structural policy. One is the message draft, seeded
                    // with a template holding the {{first_name}} and {{business_name}}
                    // placeholders. The other is the selected audience id. Edits stay for as long
                    // as this slot stays in composition.
                    composer.startReplaceGroup(-1983972349)
                    var rememberedMessage = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    val policy = StatePolicies.structural
                    if (rememberedMessage === empty) {
                        rememberedMessage = RuntimeHelpers.stateOf("FLASH: ofa maalum leo tu! {{first_name}}, tembelea {{business_name}} sasa.",
                                policy)
                        composer.updateRememberedValue(rememberedMessage)
                    }
                    val message = rememberedMessage as MutableValueState<*>
                    // The result of nextGroupValue is handled like rememberedValue. It is compared
                    // with the empty sentinel and filled by updateRememberedValue, so it serves as
                    // the remembered slot for the selection.
                    var rememberedSelection = GroupHelpers.nextGroupValue(-1983966895, composer, false)
                    val state = uiState
                    // The selection starts at the first audience's id, or null when the list is
                    // empty. With audiences 7 and 9 it starts at 7. It is not refreshed when the
                    // audience list changes later, so it can hold an id that no chip shows.
                    if (rememberedSelection === empty) {
                        val firstAudience = (state.value as CampaignUiState).audiences.firstOrNull()
                        rememberedSelection = RuntimeHelpers.stateOf(firstAudience?.id, policy)
                        composer.updateRememberedValue(rememberedSelection)
                    }
                    val selectedAudience = rememberedSelection as MutableValueState<*>
                    composer.endGroup(false)
                    val messageValue = message.value as String
                    composer.startReplaceGroup(-1983962968)
                    var onMessageChange = composer.rememberedValue()
                    if (onMessageChange === empty) {
                        // The message updater has no key and is built once. It writes to the local
                        // message state, not to the view model.
                        onMessageChange = StateUpdater(message, 29)
                        composer.updateRememberedValue(onMessageChange)
                    }
                    composer.endGroup(false)
                    UiComponents.textField(messageValue, onMessageChange as (String) -> Unit, "Message", null, false, false, null, 0, composer, 432, 248)
                    val chipGap = 6f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, chipGap))
                    // The chips sit in a horizontally scrolling row so that any number of
                    // audiences fits. rememberScrollState keeps the scroll position across
                    // redraws.
                    val scrollModifier = Containers.horizontalScroll(modifier, Containers.rememberScrollState(composer))
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setMeasurePolicy, rowPolicy)
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setLocals, locals)
                    val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setModifier, materialized)
                    composer.startReplaceGroup(438480265)
                    // One chip is drawn per audience, in list order, inside its own replace group.
                    // The loop has no per-item keys, so chips are matched to their remembered
                    // callbacks by position.
                    for (audience in (state.value as CampaignUiState).audiences) {
                        val selectedId = selectedAudience.value as Long?
                        val id = audience.id
                        // A chip is marked only when the selection is non-null and equals its id.
                        // With a selection of 9 and audiences 7 and 9, only the second chip is
                        // marked, and with null none is.
                        val selected = selectedId != null && selectedId == id
                        val colors = UiComponents.chipColors(composer)
                        val chipModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, chipGap, 0.0f, 11)
                        composer.startReplaceGroup(358721734)
                        // The select callback is keyed on the audience through changed(audience),
                        // so it is rebuilt when the entry at this position differs. It also
                        // captures the shared selection state.
                        val audienceChanged = composer.changed(audience)
                        var onSelect = composer.rememberedValue()
                        if (audienceChanged || onSelect === empty) {
                            onSelect = AudienceSelector(audience, selectedAudience, 2)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endGroup(false)
                        // The chip label is a remembered composable lambda built from the same
                        // audience.
                        val label = ComposableLambdas.rememberLambda(677864525, AudienceLabel(audience, 3), composer)
                        FilterChips.filterChip(selected, onSelect as () -> Unit, label, chipModifier, false, null, colors, null, null, composer, 3456, 3824)
                    }
                    composer.endGroup(false)
                    // Closes the chip loop's group and then the row node. The order must match the
                    // opens above.
                    composer.endGroup(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap))
                    val sendText = StringResources.stringResource(2131558773, composer)
                    composer.startReplaceGroup(-1983937458)
                    val model = viewModel
                    val modelChanged = composer.changedInstance(model)
                    var onSend = composer.rememberedValue()
                    if (modelChanged || onSend === empty) {
                        // The send action holds the model and the selection and message state
                        // objects themselves, not copies of their values. It is rebuilt only on a
                        // new view model instance or an empty slot.
                        onSend = FlashSendAction(model, selectedAudience, message, 1)
                        composer.updateRememberedValue(onSend)
                    }
                    composer.endGroup(false)
                    UiComponents.primaryButton(sendText, onSend as () -> Unit, null, false, false, false, composer, 0, 60)
                    val secondText = StringResources.stringResource(2131558839, composer)
                    composer.startReplaceGroup(-1983926862)
                    val modelChanged2 = composer.changedInstance(model)
                    var onSecondClick = composer.rememberedValue()
                    if (modelChanged2 || onSecondClick === empty) {
                        // The two secondary buttons use ViewModelAction with 3 and 4 and follow
                        // the same keying as the send button.
                        onSecondClick = ViewModelAction(model, 3)
                        composer.updateRememberedValue(onSecondClick)
                    }
                    composer.endGroup(false)
                    UiComponents.secondaryButton(secondText, onSecondClick as () -> Unit, null, false, false, composer, 0, 28)
                    val thirdText = StringResources.stringResource(2131558791, composer)
                    composer.startReplaceGroup(-1983921103)
                    val modelChanged3 = composer.changedInstance(model)
                    var onThirdClick = composer.rememberedValue()
                    if (modelChanged3 || onThirdClick === empty) {
                        onThirdClick = ViewModelAction(model, 4)
                        composer.updateRememberedValue(onThirdClick)
                    }
                    composer.endGroup(false)
                    UiComponents.secondaryButton(thirdText, onThirdClick as () -> Unit, null, false, false, composer, 0, 28)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 3, A/B send: two editable drafts, audience chips and one send
                    // button.
                    Texts.text(StringResources.stringResource(2131558724, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.local) as Typography).titleStyle, composer, 0, 0, 65534)
                    // This group holds three remembered states: draft A, draft B and the selected
                    // audience. Each is created once with the structural policy, and both default
                    // drafts carry the {{business_name}} placeholder. The selection follows the
                    // same first-audience-or-null rule as in variant 2.
                    composer.startReplaceGroup(-1983913923)
                    var rememberedVariantA = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    val policy = StatePolicies.structural
                    if (rememberedVariantA === empty) {
                        rememberedVariantA = RuntimeHelpers.stateOf("Ofa A: punguzo 10% leo {{business_name}}", policy)
                        composer.updateRememberedValue(rememberedVariantA)
                    }
                    val variantA = rememberedVariantA as MutableValueState<*>
                    var rememberedVariantB = GroupHelpers.nextGroupValue(-1983910691, composer, false)
                    if (rememberedVariantB === empty) {
                        rememberedVariantB = RuntimeHelpers.stateOf("Ofa B: punguzo 20% leo {{business_name}}", policy)
                        composer.updateRememberedValue(rememberedVariantB)
                    }
                    val variantB = rememberedVariantB as MutableValueState<*>
                    var rememberedSelection = GroupHelpers.nextGroupValue(-1983907407, composer, false)
                    val state = uiState
                    if (rememberedSelection === empty) {
                        val firstAudience = (state.value as CampaignUiState).audiences.firstOrNull()
                        rememberedSelection = RuntimeHelpers.stateOf(firstAudience?.id, policy)
                        composer.updateRememberedValue(rememberedSelection)
                    }
                    val selectedAudience = rememberedSelection as MutableValueState<*>
                    composer.endGroup(false)
                    val variantAValue = variantA.value as String
                    composer.startReplaceGroup(-1983903612)
                    var onVariantAChange = composer.rememberedValue()
                    if (onVariantAChange === empty) {
                        // TextStateSetter with 0 and 1 binds drafts A and B, and 2 and 3 in
                        // variant 4 bind teaser and reveal. Each setter has no key and is built
                        // once.
                        onVariantAChange = TextStateSetter(variantA, 0)
                        composer.updateRememberedValue(onVariantAChange)
                    }
                    composer.endGroup(false)
                    UiComponents.textField(variantAValue, onVariantAChange as (String) -> Unit, "Variant A", null, false, false, null, 0, composer, 432, 248)
                    val variantBValue = variantB.value as String
                    composer.startReplaceGroup(-1983900508)
                    var onVariantBChange = composer.rememberedValue()
                    if (onVariantBChange === empty) {
                        onVariantBChange = TextStateSetter(variantB, 1)
                        composer.updateRememberedValue(onVariantBChange)
                    }
                    composer.endGroup(false)
                    UiComponents.textField(variantBValue, onVariantBChange as (String) -> Unit, "Variant B", null, false, false, null, 0, composer, 432, 248)
                    val modifier = BaseModifier.instance
                    val scrollModifier = Containers.horizontalScroll(modifier, Containers.rememberScrollState(composer))
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setMeasurePolicy, rowPolicy)
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setLocals, locals)
                    val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setModifier, materialized)
                    composer.startReplaceGroup(438540869)
                    for (audience in (state.value as CampaignUiState).audiences) {
                        val selectedId = selectedAudience.value as Long?
                        val id = audience.id
                        val selected = selectedId != null && selectedId == id
                        val colors = UiComponents.chipColors(composer)
                        // The literal 6f here plays the role that chipGap plays in variant 2.
                        val chipModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 6f, 0.0f, 11)
                        composer.startReplaceGroup(358782310)
                        val audienceChanged = composer.changed(audience)
                        var onSelect = composer.rememberedValue()
                        if (audienceChanged || onSelect === empty) {
                            onSelect = AudienceSelector(audience, selectedAudience, 3)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endGroup(false)
                        FilterChips.filterChip(selected, onSelect as () -> Unit, ComposableLambdas.rememberLambda(1903530318, AudienceLabel(audience, 4), composer), chipModifier, false, null, colors, null,
                                null, composer, 3456, 3824)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                    val sendText = StringResources.stringResource(2131558723, composer)
                    composer.startReplaceGroup(-1983877976)
                    val model = viewModel
                    val modelChanged = composer.changedInstance(model)
                    var onSend = composer.rememberedValue()
                    if (modelChanged || onSend === empty) {
                        // VariantAction receives the selection and both draft states. Variant 4
                        // builds the same class from teaser and reveal with a trailing 2 instead
                        // of 1. The remembered slot and onSend end up holding the same object.
                        val action = VariantAction(model, selectedAudience, variantA, variantB, 1)
                        composer.updateRememberedValue(action)
                        onSend = action
                    }
                    composer.endGroup(false)
                    UiComponents.primaryButton(sendText, onSend as () -> Unit, null, false, false, false, composer, 0, 60)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variant 4, teaser then reveal: the same layout as variant 3, with teaser and
                    // reveal drafts in place of A and B.
                    Texts.text(StringResources.stringResource(2131558836, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.local) as Typography).titleStyle, composer, 0, 0, 65534)
                    composer.startReplaceGroup(-1983866931)
                    var rememberedTeaser = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    val policy = StatePolicies.structural
                    if (rememberedTeaser === empty) {
                        rememberedTeaser = RuntimeHelpers.stateOf("Kesho asubuhi 9:00 \u2014 ofa kubwa kutoka {{business_name}}\u2026", policy)
                        composer.updateRememberedValue(rememberedTeaser)
                    }
                    val teaser = rememberedTeaser as MutableValueState<*>
                    // The reveal draft adds the {{first_name}} placeholder to {{business_name}}.
                    // Like the teaser, it is created once and kept while the slot stays in
                    // composition.
                    var rememberedReveal = GroupHelpers.nextGroupValue(-1983863145, composer, false)
                    if (rememberedReveal === empty) {
                        rememberedReveal = RuntimeHelpers.stateOf("{{first_name}}, ofa iko live sasa! Tembelea {{business_name}} leo.", policy)
                        composer.updateRememberedValue(rememberedReveal)
                    }
                    val reveal = rememberedReveal as MutableValueState<*>
                    var rememberedSelection = GroupHelpers.nextGroupValue(-1983859055, composer, false)
                    val state = uiState
                    if (rememberedSelection === empty) {
                        val firstAudience = (state.value as CampaignUiState).audiences.firstOrNull()
                        rememberedSelection = RuntimeHelpers.stateOf(firstAudience?.id, policy)
                        composer.updateRememberedValue(rememberedSelection)
                    }
                    val selectedAudience = rememberedSelection as MutableValueState<*>
                    composer.endGroup(false)
                    val teaserValue = teaser.value as String
                    composer.startReplaceGroup(-1983855227)
                    var onTeaserChange = composer.rememberedValue()
                    if (onTeaserChange === empty) {
                        onTeaserChange = TextStateSetter(teaser, 2)
                        composer.updateRememberedValue(onTeaserChange)
                    }
                    composer.endGroup(false)
                    UiComponents.textField(teaserValue, onTeaserChange as (String) -> Unit, "Teaser", null, false, false, null, 0, composer, 432, 248)
                    val revealValue = reveal.value as String
                    composer.startReplaceGroup(-1983852155)
                    var onRevealChange = composer.rememberedValue()
                    if (onRevealChange === empty) {
                        onRevealChange = TextStateSetter(reveal, 3)
                        composer.updateRememberedValue(onRevealChange)
                    }
                    composer.endGroup(false)
                    UiComponents.textField(revealValue, onRevealChange as (String) -> Unit, "Reveal", null, false, false, null, 0, composer, 432, 248)
                    val modifier = BaseModifier.instance
                    val scrollModifier = Containers.horizontalScroll(modifier, Containers.rememberScrollState(composer))
                    // The chip row here repeats variant 3's node sequence. Only the replace group
                    // keys and the AudienceSelector and AudienceLabel numbers differ.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                    val nodeFactory = NodeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setMeasurePolicy, rowPolicy)
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setLocals, locals)
                    val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    RuntimeHelpers.updateNode(composer, NodeUpdaters.setModifier, materialized)
                    composer.startReplaceGroup(438589129)
                    for (audience in (state.value as CampaignUiState).audiences) {
                        val selectedId = selectedAudience.value as Long?
                        val id = audience.id
                        val selected = selectedId != null && selectedId == id
                        val colors = UiComponents.chipColors(composer)
                        val chipModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 6f, 0.0f, 11)
                        composer.startReplaceGroup(358830598)
                        val audienceChanged = composer.changed(audience)
                        var onSelect = composer.rememberedValue()
                        if (audienceChanged || onSelect === empty) {
                            onSelect = AudienceSelector(audience, selectedAudience, 4)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endGroup(false)
                        FilterChips.filterChip(selected, onSelect as () -> Unit, ComposableLambdas.rememberLambda(-1165771185, AudienceLabel(audience, 5), composer), chipModifier, false, null, colors, null,
                                null, composer, 3456, 3824)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                    val sendText = StringResources.stringResource(2131558835, composer)
                    composer.startReplaceGroup(-1983830283)
                    val model = viewModel
                    val modelChanged = composer.changedInstance(model)
                    var onSend = composer.rememberedValue()
                    if (modelChanged || onSend === empty) {
                        val action = VariantAction(model, selectedAudience, teaser, reveal, 2)
                        composer.updateRememberedValue(action)
                        onSend = action
                    }
                    composer.endGroup(false)
                    UiComponents.primaryButton(sendText, onSend as () -> Unit, null, false, false, false, composer, 0, 60)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The default branch, which the secondary constructor's 5 also reaches, shows
                    // a title and then the promotion history held in uiState.
                    Texts.text(StringResources.stringResource(2131558795, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.local) as Typography).titleStyle, composer, 0, 0, 65534)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(BaseModifier.instance, 6f))
                    val state = uiState
                    // An empty list shows one muted message. The two outcomes sit in distinct
                    // replace groups, so switching between empty and non-empty replaces one
                    // subtree with the other.
                    if ((state.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1745231829)
                        Texts.text(StringResources.stringResource(2131558790, composer), null, (composer.consume(ThemeLocals.colors) as AppColors).mutedText, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 131066)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1745408126)
                        composer.startReplaceGroup(194850512)
                        // The date formatter is created once, using the default locale at that
                        // moment. It is then reused on every redraw, so a later locale change does
                        // not rebuild it. Its pattern gives day, short month name, year and
                        // 24-hour time.
                        var rememberedFormat = composer.rememberedValue()
                        if (rememberedFormat === ComposerConstants.empty) {
                            rememberedFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                            composer.updateRememberedValue(rememberedFormat)
                        }
                        val format = rememberedFormat as SimpleDateFormat
                        composer.endGroup(false)
                        // Each history item becomes a card. Its content lambda captures the item,
                        // the shared formatter and the view model. The list is iterated without
                        // keys, so cards are matched to remembered lambdas by position.
                        for (item in state.value as List<PromoHistoryItem>) {
                            Containers.card(null, ComposableLambdas.rememberLambda(1600649135, HistoryItemContent(item, format, viewModel, 0), composer), composer, 48, 1)
                        }
                        composer.endGroup(false)
                    }
                }
            }
        }
    }
}
