/*
 * One DualCallback class draws one of several composable bodies, chosen by switchIndex, and each
 * body reads the shared valueState. The bodies are titles for a contact, group or conversation, a
 * group-name or numbers input field, navigation and action buttons, and, for any other index, a
 * sheet's content. Every branch takes the composer and a change bitmask as its two arguments, then
 * either skips its group or emits UI. Branches that need a handler fetch it from the composer's
 * remembered-value slot inside a replace group, so the handler is built once and reused on later
 * recompositions.
 */
package app.contacts

import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.MessageThreadEntity
import app.sms.ui.SmsIcons
import app.sms.ui.SmsIconsExtra
import app.ui.components.UiComponents
import callback.ActionFunction
import callback.ClickCallback
import callback.DualCallback
import layout.Arrangement
import layout.ColumnKt
import layout.SpacerKt
import material.ButtonComponents
import material.TextKt
import material.Typography
import material.TypographyKt
import node.ComposeUiNode
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerUpdater
import runtime.MutableState
import sheet.SheetFunctions
import theme.AppColors
import theme.AppTheme
import ui.Alignment
import ui.EmptyModifier
import ui.LayoutNodeKt

// switchIndex selects which composable body this callback renders.
class ContactScreenContent2(val valueState: MutableState<Any?>, val switchIndex: Int) : DualCallback {
    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException. Indices 0 to 8 return from their own branch, and any other index falls
     * past the when to the sheet body at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (switchIndex) {
            0 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                // The body is skipped only when the low two bits of the bitmask equal 2 and the
                // composer reports it may skip. For example, bitmask 2 while skipping goes to
                // skipToGroupEnd, but bitmask 3, or bitmask 2 when not skipping, draws the text.
                if ((bitmask.toInt() and 3) != 2 || !composer.isSkipping()) {
                    // The value may be null here, and a null entity or a null displayName both
                    // fall back to the literal Contact.
                    val conversationState = valueState.value as ContactEntity?
                    TextKt.Text(conversationState?.displayName ?: "Contact", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if ((bitmask.toInt() and 3) != 2 || !composer.isSkipping()) {
                    // This branch needs valueState to hold a non-null String, and any other value
                    // throws on the cast.
                    val conversationState = valueState.value as String
                    // The replace group wraps the remembered-value lookup so that the slot read
                    // belongs to this call site. It is closed with end(false) before the field is
                    // emitted, so the field itself sits outside that group.
                    composer.startReplaceGroup(100782069)
                    val composerCopy = composer
                    val conversationStateTwo = valueState
                    var currentValue = composer.rememberedValue()
                    // Empty marks a slot that has never been filled, so the handler is built only
                    // on the first composition. Later calls return the same instance, which keeps
                    // the onValueChange given to InputField stable across recompositions.
                    if (currentValue === ComposerCompanion.Empty) {
                        currentValue = ContactScreenContent2NewPair3Callback(conversationStateTwo, 10)
                        composer.updateRememberedValue(currentValue)
                    }
                    val onValueChange = currentValue as ActionFunction
                    composer.end(false)
                    // The field shows the current string under the label Group name, and changes
                    // go to the remembered handler rather than being written to the state here.
                    UiComponents.InputField(conversationState, onValueChange, "Group name", null, false, false, null, 0, composerCopy, 432, 248)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if ((bitmask.toInt() and 3) != 2 || !composer.isSkipping()) {
                    val modifier = EmptyModifier
                    // The column lays out its children from the top and aligns them to the start
                    // edge. Its measure policy, composition locals, key hash and materialized
                    // modifier are written onto the node once the node has been created or reused.
                    val materializer = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val companionObj = composer.currentCompositionLocalMap()
                    val pair = LayoutNodeKt.materialize(composer, modifier)
                    val componentType = ComposeUiNode.nodeFactory
                    // startReusableNode opens a node group that stays open until
                    // composer.end(true) after the children. Emitting the hint, spacer and field
                    // between these two calls places them inside this column.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting, and on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(componentType)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.setMeasurePolicy, materializer)
                    ComposerUpdater.set(composer, ComposeUiNode.setCompositionLocalMap, companionObj)
                    val nodeType = ComposeUiNode.setCompositeKeyHash
                    // Store the key hash on the node when inserting or when it changed.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.firebase.c_2.v(compositeKeyHash, composer, compositeKeyHash, nodeType)
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.setModifier, pair)
                    // The hint text takes bodySmall from the typography local and secondaryText
                    // from the app colour local, so it follows the current theme.
                    val textStyle = (composer.consume(TypographyKt.LocalTypography) as Typography).bodySmall
                    TextKt.Text("One per line, or comma-separated. Optional: Name 2557…", null, (composer.consume(AppTheme.LocalColors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65530)
                    // A spacer separates the hint from the numbers field below it.
                    SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8f))
                    val conversationState = valueState.value as String
                    composer.startReplaceGroup(-1264601717)
                    val composerCopy = composer
                    val conversationStateTwo = valueState
                    var currentValue = composer.rememberedValue()
                    if (currentValue === ComposerCompanion.Empty) {
                        currentValue = ContactScreenContent2NewPair3Callback(conversationStateTwo, 15)
                        composer.updateRememberedValue(currentValue)
                    }
                    val onValueChange = currentValue as ActionFunction
                    composer.end(false)
                    // The Numbers field gets its own remembered handler, built with a different
                    // selector number from the group-name field's handler.
                    UiComponents.InputField(conversationState, onValueChange, "Numbers", null, false, false, null, 5, composerCopy, 12607920, 104)
                    // This closes the column node opened by startReusableNode, and leaving it out
                    // would leave the composer's groups unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                // This is the same skip test as in the other branches with its outcomes swapped:
                // skipToGroupEnd runs only when the low bits equal 2 and the composer is skipping.
                if (!((bitmask.toInt() and 3) != 2 || !composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    // A null group or a null name falls back to the literal Group.
                    val conversationState = valueState.value as ContactGroupEntity?
                    TextKt.Text(conversationState?.name ?: "Group", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if (!((bitmask.toInt() and 3) != 2 || !composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    // Each button branch uses its own replace-group key and builds its click
                    // handler with a different selector number, so branches 4, 5, 7 and 8 each
                    // keep a separate remembered handler.
                    composer.startReplaceGroup(-906730225)
                    val conversationState = valueState
                    var currentValue = composer.rememberedValue()
                    if (currentValue === ComposerCompanion.Empty) {
                        currentValue = ContactScreenContent2NewPair2Callback(conversationState, 4)
                        composer.updateRememberedValue(currentValue)
                    }
                    val onClick = currentValue as ClickCallback
                    composer.end(false)
                    // This button shows ContactIcons.navigationIcon, while branches 5, 7 and 8 use
                    // SmsIcons and SmsIconsExtra icons.
                    ButtonComponents.ActionButton(onClick, null, false, null, null, null, ContactIcons.navigationIcon, composer, 805306374, 510)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if (!((bitmask.toInt() and 3) != 2 || !composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1329770110)
                    val conversationState = valueState
                    var currentValue = composer.rememberedValue()
                    if (currentValue === ComposerCompanion.Empty) {
                        currentValue = ContactScreenContent2NewPair2Callback(conversationState, 11)
                        composer.updateRememberedValue(currentValue)
                    }
                    val onClick = currentValue as ClickCallback
                    composer.end(false)
                    ButtonComponents.ActionButton(onClick, null, false, null, null, null, SmsIcons.navigationIcon, composer, 805306374, 510)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if ((bitmask.toInt() and 3) != 2 || !composer.isSkipping()) {
                    val modifier = EmptyModifier
                    val materializer = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val companionObj = composer.currentCompositionLocalMap()
                    val pair = LayoutNodeKt.materialize(composer, modifier)
                    val componentType = ComposeUiNode.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(componentType)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.setMeasurePolicy, materializer)
                    ComposerUpdater.set(composer, ComposeUiNode.setCompositionLocalMap, companionObj)
                    val nodeType = ComposeUiNode.setCompositeKeyHash
                    // Store the key hash on the node when inserting or when it changed.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.firebase.c_2.v(compositeKeyHash, composer, compositeKeyHash, nodeType)
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.setModifier, pair)
                    // Two text lines go into the column: the thread title, then its phone number
                    // in the smaller secondary style.
                    val conversationState = valueState
                    // The title falls back to Conversation when there is no thread or the thread
                    // has no title.
                    TextKt.Text((conversationState.value as MessageThreadEntity?)?.title ?: "Conversation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    // A missing thread or a missing number gives an empty second line instead of
                    // null.
                    val phone = (conversationState.value as MessageThreadEntity?)?.phoneE164 ?: ""
                    val textStyle = (composer.consume(TypographyKt.LocalTypography) as Typography).bodySmall
                    TextKt.Text(phone, null, (composer.consume(AppTheme.LocalColors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
                    // This closes the column node, so both text lines stay inside it.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if (!((bitmask.toInt() and 3) != 2 || !composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1253808234)
                    val conversationState = valueState
                    var currentValue = composer.rememberedValue()
                    if (currentValue === ComposerCompanion.Empty) {
                        currentValue = ContactScreenContent2NewPair2Callback(conversationState, 15)
                        composer.updateRememberedValue(currentValue)
                    }
                    val onClick = currentValue as ClickCallback
                    composer.end(false)
                    ButtonComponents.ActionButton(onClick, null, false, null, null, null, SmsIconsExtra.navigationIcon, composer, 805306374, 510)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val bitmask = p2 as Number
                if (!((bitmask.toInt() and 3) != 2 || !composer.isSkipping())) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(754119312)
                    val conversationState = valueState
                    var currentValue = composer.rememberedValue()
                    if (currentValue === ComposerCompanion.Empty) {
                        currentValue = ContactScreenContent2NewPair2Callback(conversationState, 16)
                        composer.updateRememberedValue(currentValue)
                    }
                    val onClick = currentValue as ClickCallback
                    composer.end(false)
                    ButtonComponents.ActionButton(onClick, null, false, null, null, null, SmsIconsExtra.actionIcon, composer, 805306374, 510)
                }
                return Unit
            }
            else -> {}
        }
        val composer = p1 as Composer
        val bitmask = p2 as Number
        if ((bitmask.toInt() and 3) != 2 || !composer.isSkipping()) {
            // The fallback body needs a non-null Number in valueState. The number is cut down to
            // an Int, so 2.9 becomes 2, before it is passed to the sheet content.
            SheetFunctions.Content((valueState.value as Number).toInt(), composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
