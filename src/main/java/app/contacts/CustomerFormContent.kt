/*
 * Renders one of three card bodies into a column scope, chosen by variant: an editable contact
 * form (0), a points value editor (1), or, for any other variant, a clickable contact row with a
 * remove button. Both public constructors fill the same five fields, so the meaning of viewModel,
 * customerState and stateHolder depends on the variant; in the row case they hold the click
 * callback, the contact and the customer view model. On each call the body either skips or emits
 * text, fields, chips and buttons. Per-field text states are remembered, keyed on the contact's id
 * and that field's value, and click actions are remembered, keyed on everything they capture. Text
 * fields write into those states through setter objects, and the save, apply and remove actions
 * are built from the same states, ids and view models.
 */
package app.contacts

import actions.SaveContactAction
import chips.ChipSelectAction
import components.FormControls
import components.ScrollSupport
import controls.Steppers
import customers.CustomerViewModel
import editor.ContactEditorViewModel
import helpers.ComposeHelpers
import labels.ChipLabel
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.Chips
import material.TextComponents
import material.TypographyLocals
import material.TypographySet
import app.entity.ContactEntity
import node.NodeSetters
import resources.StringLookup
import runtime.ComposerDefaults
import runtime.MutableValueState
import runtime.ReadableState
import runtime.Sentinel
import runtime.Snapshots
import runtime.UiComposer
import app.sms.StateSetter
import theme.AppColorLocals
import theme.AppColors
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

// Card contents: variant 0 is the contact edit form, variant 1 the value editor, variant 2 a contact row.
class CustomerFormContent private constructor(
    @JvmField val variant: Int,
    @JvmField val viewModel: Any,
    @JvmField val customerId: Long,
    @JvmField val customerState: Any,
    @JvmField val stateHolder: Any
) : (ColumnContentScope, UiComposer, Int) -> Unit {

    /**
     * Used for variants 0 and 1: the view model is stored untyped and cast per branch, to
     * ContactEditorViewModel for variant 0 and to CustomerViewModel for variant 1. customerState
     * must hold a nullable ContactEntity, and stateHolder is handed on to the save or update
     * actions.
     */
    constructor(
        viewModel: androidx.lifecycle.a_2,
        customerId: Long,
        customerState: MutableValueState,
        stateHolder: MutableValueState,
        variant: Int
    ) : this(variant, viewModel, customerId, customerState, stateHolder)

    /**
     * Fixes variant to 2. The fields are reused with other types: viewModel holds the click
     * callback, customerState holds the contact itself rather than a state, and stateHolder holds
     * the CustomerViewModel. The invoke branch casts them back in exactly that way.
     */
    constructor(
        onContactClick: (ContactEntity) -> Unit,
        contact: ContactEntity,
        viewModel: CustomerViewModel,
        customerId: Long
    ) : this(2, onContactClick, customerId, contact, viewModel)

    /**
     * The unchecked casts below turn remembered values and untyped fields back into the types each
     * branch needs. A cast fails with an exception if a constructor was given objects that do not
     * match the variant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnContentScope, composer: UiComposer, changed: Int) {
        // Any variant other than 0 or 1 falls into the else branch, so the secondary constructor's
        // 2 lands there.
        when (variant) {
            0 -> {
                // Skipping happens only when the masked bits equal 16 and the composer reports it
                // may skip. For example, changed = 0x10 masks to 16 and can skip, while changed =
                // 0x11 masks to 17 and always renders.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringLookup.string(2131558697, composer)
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typographyLocal) as TypographySet).headingStyle, composer, 0, 0, 65534)
                    val modifier = EmptyModifier.INSTANCE
                    val spacing = 8f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    // Every lookup below reads contactState.value afresh and tolerates a null
                    // contact through safe calls.
                    val contactState = customerState as MutableValueState

                    val firstId = (contactState.value as ContactEntity?)?.id
                    val firstKey = (contactState.value as ContactEntity?)?.primaryCount
                    // Pattern used for each field: open a replace group, test whether the contact
                    // id or the field's value changed, and fetch the remembered slot. A new text
                    // state is built only on a change or when the slot still holds the EMPTY
                    // sentinel. Keying on the id as well means switching to another contact resets
                    // the text, even if the two contacts share the same count.
                    composer.startReplaceGroup(83631914)
                    val firstChanged = composer.changed(firstId) or composer.changed(firstKey)
                    var firstRemembered = composer.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    val policy = Sentinel.STRUCTURAL
                    if (firstChanged || firstRemembered === empty) {
                        val text = (contactState.value as ContactEntity?)?.primaryCount?.toString()
                        // A contact with primaryCount 12 seeds the field with "12". A null contact
                        // or a null count seeds it with an empty string, so the text field never
                        // receives null.
                        firstRemembered = Snapshots.stateOf(text ?: "", policy)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstText = firstRemembered as MutableValueState
                    // end(false) closes the replace group opened above. Every startReplaceGroup in
                    // this method is paired with one end(false) in the same order, so the
                    // remembered slots line up on each pass.
                    composer.end(false)

                    val secondId = (contactState.value as ContactEntity?)?.id
                    val secondKey = (contactState.value as ContactEntity?)?.secondaryCount
                    composer.startReplaceGroup(83637510)
                    val secondChanged = composer.changed(secondId) or composer.changed(secondKey)
                    var secondRemembered = composer.rememberedValue()
                    if (secondChanged || secondRemembered === empty) {
                        val text = (contactState.value as ContactEntity?)?.secondaryCount?.toString()
                        secondRemembered = Snapshots.stateOf(text ?: "", policy)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondText = secondRemembered as MutableValueState
                    composer.end(false)

                    val statusId = (contactState.value as ContactEntity?)?.id
                    val statusKey = (contactState.value as ContactEntity?)?.status
                    composer.startReplaceGroup(83643102)
                    val statusChanged = composer.changed(statusId) or composer.changed(statusKey)
                    var statusRemembered = composer.rememberedValue()
                    if (statusChanged || statusRemembered === empty) {
                        // A missing contact or status defaults to "lead", which is one of the chip
                        // values below, so one status chip starts selected.
                        val status = (contactState.value as ContactEntity?)?.status ?: "lead"
                        statusRemembered = Snapshots.stateOf(status, policy)
                        composer.updateRememberedValue(statusRemembered)
                    }
                    val statusState = statusRemembered as MutableValueState
                    composer.end(false)

                    val tierId = (contactState.value as ContactEntity?)?.id
                    val tierKey = (contactState.value as ContactEntity?)?.tier
                    composer.startReplaceGroup(83648278)
                    val tierChanged = composer.changed(tierId) or composer.changed(tierKey)
                    var tierRemembered = composer.rememberedValue()
                    if (tierChanged || tierRemembered === empty) {
                        // Falls back to "standard", the first of the two tier chips, when the
                        // contact or its tier is null.
                        val tier = (contactState.value as ContactEntity?)?.tier ?: "standard"
                        tierRemembered = Snapshots.stateOf(tier, policy)
                        composer.updateRememberedValue(tierRemembered)
                    }
                    val tierState = tierRemembered as MutableValueState
                    composer.end(false)

                    // The field shows the remembered text state, not the contact's value, so typed
                    // edits survive recomposition until the id or the stored count changes.
                    val firstValue = firstText.value as String
                    composer.startReplaceGroup(83655533)
                    val firstSetterChanged = composer.changed(firstText)
                    var firstSetter = composer.rememberedValue()
                    if (firstSetterChanged || firstSetter === empty) {
                        // The setter wraps the text state, so each typed change is written into
                        // firstText. It is rebuilt only when a different state object is
                        // remembered, which happens after a contact or count change.
                        firstSetter = StateSetter(firstText, 26)
                        composer.updateRememberedValue(firstSetter)
                    }
                    val onFirstChange = firstSetter as (String) -> Unit
                    composer.end(false)
                    // The field label comes from a string resource. The displayed value and the
                    // change callback both go through firstText.
                    FormControls.textField(firstValue, onFirstChange, StringLookup.string(2131558696, composer), null,
                            false, false, null, 0, composer, 0, 248)

                    val secondValue = secondText.value as String
                    composer.startReplaceGroup(83663531)
                    val secondSetterChanged = composer.changed(secondText)
                    var secondSetter = composer.rememberedValue()
                    if (secondSetterChanged || secondSetter === empty) {
                        secondSetter = StateSetter(secondText, 27)
                        composer.updateRememberedValue(secondSetter)
                    }
                    val onSecondChange = secondSetter as (String) -> Unit
                    composer.end(false)
                    FormControls.textField(secondValue, onSecondChange, StringLookup.string(2131558695, composer), null,
                            false, false, null, 0, composer, 0, 248)

                    // The level is remembered as an integer state, keyed like the text fields on
                    // the contact id and its level.
                    val levelId = (contactState.value as ContactEntity?)?.id
                    val levelKey = (contactState.value as ContactEntity?)?.level
                    composer.startReplaceGroup(83669667)
                    val levelChanged = composer.changed(levelId) or composer.changed(levelKey)
                    var levelRemembered = composer.rememberedValue()
                    if (levelChanged || levelRemembered === empty) {
                        // A null contact or level starts the stepper at 0.
                        val level = (contactState.value as ContactEntity?)?.level ?: 0
                        levelRemembered = ComposeHelpers.rememberIntState(level, policy, composer)
                    }
                    val levelState = levelRemembered as MutableValueState
                    composer.end(false)

                    TextComponents.text(StringLookup.string(2131558703, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(typographyLocal) as TypographySet).sectionStyle, composer, 0, 0,
                            65534)
                    val levelHint = StringLookup.string(2131558705, composer)
                    val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                    TextComponents.text(levelHint, null,
                            (composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors).mutedText, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                    val levelLabel = StringLookup.string(2131558704, composer)
                    // The remembered state holds a Number, so it is converted with toInt before
                    // being passed to the stepper together with an Int callback.
                    val levelValue = (levelState.value as Number).toInt()
                    composer.startReplaceGroup(83693459)
                    val levelSetterChanged = composer.changed(levelState)
                    var levelSetter = composer.rememberedValue()
                    if (levelSetterChanged || levelSetter === empty) {
                        levelSetter = StateSetter(levelState, 28)
                        composer.updateRememberedValue(levelSetter)
                    }
                    val onLevelChange = levelSetter as (Int) -> Unit
                    composer.end(false)
                    // The stepper writes through onLevelChange into levelState, which the save
                    // action also receives.
                    Steppers.stepper(levelLabel, levelValue, onLevelChange, true, StringLookup.string(2131558706, composer),
                            null, composer, 3072, 32)

                    TextComponents.text(StringLookup.string(2131558702, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(typographyLocal) as TypographySet).sectionStyle, composer, 0, 0,
                            65534)
                    // Horizontally scrollable row of status chips.
                    val statusRowModifier = ScrollSupport.horizontalScroll(modifier, ScrollSupport.rememberScroll(composer))
                    val rowArrangement = Arrangements.START
                    val rowAlignment = Alignments.TOP
                    // Row measurement is built from start arrangement and top alignment. The row
                    // itself is assembled by hand below: node creation or reuse, then policy,
                    // locals, key hash and modifier.
                    val statusRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val statusKeyHash = composer.compoundKeyHash
                    val statusLocals = composer.currentLocals()
                    val statusModifier = ModifierMaterializer.materialize(composer, statusRowModifier)
                    val statusFactory = NodeSetters.CONSTRUCTOR
                    // On first composition the row node is created with the factory; on later
                    // passes the existing node is reused, so the setters below update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(statusFactory)
                    } else {
                        composer.useNode()
                    }
                    Snapshots.applyUpdate(composer, NodeSetters.SET_MEASURE_POLICY, statusRowPolicy)
                    Snapshots.applyUpdate(composer, NodeSetters.SET_LOCALS, statusLocals)
                    val statusKeySetter = NodeSetters.SET_KEY_HASH
                    // The key-hash setter runs only while inserting or when the remembered value
                    // differs from the current compound key hash, so it is skipped on passes where
                    // the hash is unchanged.
                    if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                        com.google.firebase.c_2.v(statusKeyHash, composer, statusKeyHash, statusKeySetter)
                    }
                    Snapshots.applyUpdate(composer, NodeSetters.SET_MODIFIER, statusModifier)
                    // This replace group wraps the chip loop and is closed by end(false) after the
                    // loop. The node opened by startReusableNode is closed separately by
                    // end(true).
                    composer.startReplaceGroup(1998124717)
                    // The five statuses are fixed here. Exactly one chip is selected when the
                    // stored status matches one of them, and none is selected if the contact
                    // carries any other string.
                    for (status in listOf("lead", "contacted", "visited", "customer", "lost")) {
                        val selected = (statusState.value as String) == status
                        composer.startReplaceGroup(-1197690934)
                        // Each chip's click action is remembered per status and per state object,
                        // so the five chips keep five separate actions that set statusState to
                        // their own value.
                        val chipChanged = composer.changed(statusState) or composer.changed(status)
                        var chipAction = composer.rememberedValue()
                        if (chipChanged || chipAction === empty) {
                            chipAction = ChipSelectAction(status, statusState, 2)
                            composer.updateRememberedValue(chipAction)
                        }
                        val onChipClick = chipAction as () -> Unit
                        composer.end(false)
                        Chips.filterChip(selected, onChipClick,
                                ComposableLambdas.rememberLambda(-197477839, ChipLabel(status, 5), composer),
                                androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, 6f, 0.0f, 11), false, null,
                                null, null, null, composer, 3456, 4080)
                    }
                    // Closes the chip-loop group first, then end(true) closes the row node.
                    // Swapping these two calls would mismatch the groups opened above.
                    composer.end(false)
                    composer.end(true)

                    val smallSpacing = 6f
                    // The helper is given the modifier, the smaller spacing and a resource id, and
                    // the string it returns becomes the tier section heading.
                    TextComponents.text(ComposeHelpers.spacerThenString(modifier, smallSpacing, composer, 2131558712, composer),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).sectionStyle, composer,
                            0, 0, 65534)
                    // Horizontally scrollable row of tier chips.
                    val tierRowModifier = ScrollSupport.horizontalScroll(modifier, ScrollSupport.rememberScroll(composer))
                    // This row is built the same way as the status row, with a fresh scroll state,
                    // so the two rows scroll independently.
                    val tierRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, rowAlignment, composer, 0)
                    val tierKeyHash = composer.compoundKeyHash
                    val tierLocals = composer.currentLocals()
                    val tierModifier = ModifierMaterializer.materialize(composer, tierRowModifier)
                    val tierFactory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(tierFactory)
                    } else {
                        composer.useNode()
                    }
                    Snapshots.applyUpdate(composer, NodeSetters.SET_MEASURE_POLICY, tierRowPolicy)
                    Snapshots.applyUpdate(composer, NodeSetters.SET_LOCALS, tierLocals)
                    val tierKeySetter = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != tierKeyHash) {
                        com.google.firebase.c_2.v(tierKeyHash, composer, tierKeyHash, tierKeySetter)
                    }
                    Snapshots.applyUpdate(composer, NodeSetters.SET_MODIFIER, tierModifier)
                    composer.startReplaceGroup(1998145535)
                    // Only "standard" and "vip" are offered. The default of "standard" above means
                    // a contact with no tier shows the first chip selected.
                    for (tier in listOf("standard", "vip")) {
                        val selected = (tierState.value as String) == tier
                        composer.startReplaceGroup(-1197670332)
                        val chipChanged = composer.changed(tierState) or composer.changed(tier)
                        var chipAction = composer.rememberedValue()
                        if (chipChanged || chipAction === empty) {
                            chipAction = ChipSelectAction(tier, tierState, 3)
                            composer.updateRememberedValue(chipAction)
                        }
                        val onChipClick = chipAction as () -> Unit
                        composer.end(false)
                        Chips.filterChip(selected, onChipClick,
                                ComposableLambdas.rememberLambda(1287125352, ChipLabel(tier, 6), composer),
                                androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, smallSpacing, 0.0f, 11),
                                false, null, null, null, null, composer, 3456, 4080)
                    }
                    composer.end(false)
                    composer.end(true)

                    // This replace group surrounds a conditional block, so the composer sees the
                    // same group whether or not the notes line is shown.
                    composer.startReplaceGroup(83740586)
                    val notes = (contactState.value as ContactEntity?)!!.notes
                    // Null, empty or whitespace-only notes show nothing. Otherwise the line is the
                    // label, then ": ", then the notes; notes of "call back" produce the label
                    // followed by ": call back".
                    if (notes != null && !notes.isBlank()) {
                        val notesLabel = ComposeHelpers.spacerThenString(modifier, smallSpacing, composer, 2131558707, composer)
                        val notesLine = notesLabel + ": " + (contactState.value as ContactEntity?)!!.notes
                        val captionStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).smallStyle
                        TextComponents.text(notesLine, null,
                                (composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors).accent, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530)
                    }
                    composer.end(false)

                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    val saveLabel = StringLookup.string(2131558435, composer)
                    composer.startReplaceGroup(83759651)
                    // The save action captures the editor view model, the customer id, all six
                    // edit states, the contact state and the state holder. Its key list covers
                    // each captured value except the holder, so a change to any of those keyed
                    // values rebuilds the action.
                    val editorViewModel = viewModel as ContactEditorViewModel
                    val saveChanged = composer.changedInstance(editorViewModel) or composer.changedLong(customerId) or
                            composer.changed(firstText) or composer.changed(secondText) or composer.changed(contactState) or
                            composer.changed(statusState) or composer.changed(tierState) or composer.changed(levelState)
                    var saveAction = composer.rememberedValue()
                    if (saveChanged || saveAction === empty) {
                        val id = customerId
                        val holder = stateHolder as MutableValueState
                        // The action receives the state objects rather than their current values,
                        // so whatever the user has typed or selected at click time is what it
                        // sees.
                        val action = SaveContactAction(editorViewModel, id, firstText, secondText, contactState,
                                statusState, tierState, levelState, holder, 1)
                        composer.updateRememberedValue(action)
                        saveAction = action
                    }
                    val onSave = saveAction as () -> Unit
                    composer.end(false)
                    // The save button label and the apply button label in variant 1 come from the
                    // same resource id.
                    FormControls.primaryButton(saveLabel, onSave, null, false, false, false, composer, 0, 60)
                }
            }
            // Value editor: one text field for points and two buttons. The two buttons build
            // actions that differ only in their trailing integer argument.
            1 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringLookup.string(2131558698, composer)
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typographyLocal) as TypographySet).headingStyle, composer, 0, 0, 65534)
                    val modifier = EmptyModifier.INSTANCE
                    val hint = ComposeHelpers.spacerThenString(modifier, 6f, composer, 2131558699, composer)
                    val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                    TextComponents.text(hint, null,
                            (composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors).mutedText, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
                    // The contact is read through ReadableState here because this branch never
                    // writes to it. Only the remembered points text is mutable.
                    val contactState: ReadableState = customerState as MutableValueState
                    val pointsId = (contactState.value as ContactEntity?)?.id
                    val pointsKey = (contactState.value as ContactEntity?)?.points
                    composer.startReplaceGroup(83804442)
                    val pointsChanged = composer.changed(pointsId) or composer.changed(pointsKey)
                    var pointsRemembered = composer.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    // Keyed on the contact id and points, so a points value of 250 seeds "250",
                    // and a null contact or null points seeds an empty string.
                    if (pointsChanged || pointsRemembered === empty) {
                        val text = (contactState.value as ContactEntity?)?.points?.toString()
                        pointsRemembered = Snapshots.stateOf(text ?: "", Sentinel.STRUCTURAL)
                        composer.updateRememberedValue(pointsRemembered)
                    }
                    val pointsText = pointsRemembered as MutableValueState
                    composer.end(false)

                    // The field shows and edits pointsText through a remembered setter, which is
                    // rebuilt only when a new text state is remembered.
                    val pointsValue = pointsText.value as String
                    composer.startReplaceGroup(83812912)
                    val setterChanged = composer.changed(pointsText)
                    var pointsSetter = composer.rememberedValue()
                    if (setterChanged || pointsSetter === empty) {
                        pointsSetter = StateSetter(pointsText, 29)
                        composer.updateRememberedValue(pointsSetter)
                    }
                    val onPointsChange = pointsSetter as (String) -> Unit
                    composer.end(false)
                    FormControls.textField(pointsValue, onPointsChange, StringLookup.string(2131558454, composer), null,
                            false, false, StringLookup.string(2131558456, composer), 0, composer, 0, 184)

                    // The helper takes a modifier, an 8f spacing and a resource id, and the string
                    // it returns labels the apply button.
                    val applyLabel = ComposeHelpers.spacerThenString(modifier, 8f, composer, 2131558435, composer)
                    composer.startReplaceGroup(83826923)
                    // The apply action is rebuilt when the text state, the view model instance or
                    // the customer id changes. The holder is read only when the action is built.
                    val textChanged = composer.changed(pointsText)
                    val customerViewModel = viewModel as CustomerViewModel
                    val withViewModel = textChanged or composer.changedInstance(customerViewModel)
                    val id = customerId
                    val applyChanged = withViewModel or composer.changedLong(id)
                    var applyAction = composer.rememberedValue()
                    if (applyChanged || applyAction === empty) {
                        val holder = stateHolder as MutableValueState
                        // Receives the points text state rather than its current string, together
                        // with the holder and the integer 1.
                        val action = ValueUpdateAction(customerViewModel, customerId, pointsText, holder, 1)
                        composer.updateRememberedValue(action)
                        applyAction = action
                    }
                    val onApply = applyAction as () -> Unit
                    composer.end(false)
                    FormControls.primaryButton(applyLabel, onApply, null, false, false, false, composer, 0, 60)

                    // The second button's label comes from its own resource id, and its action is
                    // keyed on the same three values as the apply action.
                    val secondLabel = StringLookup.string(2131558700, composer)
                    composer.startReplaceGroup(83838946)
                    val secondChanged = composer.changed(pointsText) or composer.changedInstance(customerViewModel) or
                            composer.changedLong(id)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        val holder = stateHolder as MutableValueState
                        // Identical in its arguments to the apply action except for the trailing
                        // 2.
                        val action = ValueUpdateAction(customerViewModel, customerId, pointsText, holder, 2)
                        composer.updateRememberedValue(action)
                        secondAction = action
                    }
                    val onSecond = secondAction as () -> Unit
                    composer.end(false)
                    FormControls.secondaryButton(secondLabel, onSecond, null, false, false, composer, 0, 28)
                }
            }
            else -> {
                // Contact row: a clickable column with the name and contact details, followed by a
                // spacer and a remove button.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.INSTANCE
                    composer.startReplaceGroup(-1618638191)
                    // For this variant the viewModel field holds the click callback and
                    // customerState holds the contact, as set by the secondary constructor.
                    val onContactClick = viewModel as (ContactEntity) -> Unit
                    val clickChanged = composer.changed(onContactClick)
                    val contact = customerState as ContactEntity
                    val rowChanged = clickChanged or composer.changed(contact)
                    var rowAction = composer.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    // The row click action is keyed on both the callback and the contact, so a new
                    // contact in the same slot gets an action bound to it.
                    if (rowChanged || rowAction === empty) {
                        rowAction = ContactClickAction(onContactClick, contact, 1)
                        composer.updateRememberedValue(rowAction)
                    }
                    val onRowClick = rowAction as () -> Unit
                    composer.end(false)
                    // The clickable modifier is built from the plain modifier and the remembered
                    // row click action, and it is applied to the column node below.
                    val clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onRowClick, 7)
                    // Clickable column with the contact's name and details.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, clickableModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    // Creates or reuses the column node, then updates its policy, locals, key hash
                    // and modifier, the same steps as for the chip rows in variant 0.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Snapshots.applyUpdate(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy)
                    Snapshots.applyUpdate(composer, NodeSetters.SET_LOCALS, locals)
                    val keySetter = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, keySetter)
                    }
                    Snapshots.applyUpdate(composer, NodeSetters.SET_MODIFIER, columnModifier)
                    val name = contact.name
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    // The name uses the heading style, and the contact info below uses the body
                    // style in the muted color.
                    TextComponents.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typographyLocal) as TypographySet).headingStyle, composer, 0, 0, 65534)
                    val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyStyle
                    val mutedColor = (composer.consume(AppColorLocals.LOCAL_COLORS) as AppColors).mutedText
                    TextComponents.text(contact.contactInfo, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 65530)
                    // Closes the column node, so the spacer and remove button after it sit outside
                    // the clickable area.
                    composer.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
                    composer.startReplaceGroup(-1618621018)
                    // In this variant stateHolder carries the CustomerViewModel that the remove
                    // action receives.
                    val customerViewModel = stateHolder as CustomerViewModel
                    val viewModelChanged = composer.changedInstance(customerViewModel)
                    val id = customerId
                    // Rebuilt when the view model instance, the id or the contact changes, so the
                    // action always holds the contact shown in this row.
                    val removeChanged = viewModelChanged or composer.changedLong(id) or composer.changed(contact)
                    var removeAction = composer.rememberedValue()
                    if (removeChanged || removeAction === empty) {
                        val action = RemoveContactAction(customerViewModel, id, contact, 0)
                        composer.updateRememberedValue(action)
                        removeAction = action
                    }
                    val onRemove = removeAction as () -> Unit
                    composer.end(false)
                    // Unlike the other buttons, the label here is a literal string, not a resource
                    // lookup.
                    FormControls.secondaryButton("Remove", onRemove, null, false, false, composer, 6, 28)
                }
            }
        }
    }
}
