/*
 * Renders the body of one reminder card as a composable lambda that takes a column scope, a
 * composer and a change mask, in one of two layouts chosen by variant. Both layouts show the
 * customer name with the phone, the status with the next run time formatted by the supplied
 * dateFormat, and the body text. They then show a button only when the status is "scheduled",
 * followed by a secondary button that is always present. Each button's click handler is a
 * ReminderAction built from viewModel, reminder and an int that differs per button site; it is
 * kept in the composer and rebuilt only when viewModel or reminder changes.
 */
package app.campaign

import animation.AppScreens
import app.campaign4.MarketingViewModel
import app.entity.Reminder
import design.TextElements
import design.TypeScaleLocals
import java.text.SimpleDateFormat
import java.util.Date
import layout.Arrangement
import layout.ColumnScope
import layout.RowPolicies
import layout.Spacers
import app.ui.components.UiComponents
import node.NodeSetters
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerUpdater
import theme.AppTheme
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * A variant of 0 selects the layout with the buttons in a row; any other value, not only 1,
 * selects the second layout.
 */
class ReminderCardContent(
    val reminder: Reminder,
    val dateFormat: SimpleDateFormat,
    val viewModel: MarketingViewModel,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The whole body is skipped, and the previous output kept, only when the mask has
                // bit 0x10 set, bit 0x01 clear, and the composer allows skipping. For example,
                // changed = 0x10 can skip, while 0x11 or 0x00 always recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val customerName = reminder.customerName
                    // A blank name, including one made only of spaces, is replaced by an em dash,
                    // so the header reads "— · " followed by the phone; the phone is used as is.
                    val header = (if (customerName.isBlank()) "\u2014" else customerName) + " · " + reminder.phone
                    val typeScaleLocal = TypeScaleLocals.local
                    TextElements.text(
                        header, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(typeScaleLocal).subtitle, composer, 0, 0, 65534
                    )

                    // nextRunAt is treated as epoch milliseconds and printed with the caller's
                    // pattern and time zone.
                    val nextRun = dateFormat.format(Date(reminder.nextRunAt))
                    val status = reminder.status
                    TextElements.text(
                        "$status · next $nextRun", null, composer.consume(AppTheme.localColors).muted, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                    )

                    val bodyStyle = composer.consume(typeScaleLocal).caption
                    TextElements.text(
                        reminder.body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                        65534
                    )

                    // Row node holding the action buttons
                    val arrangement = Arrangement.spacedBy(8f)
                    // The row node opened here stays open until end(true) after the secondary
                    // button, so both buttons become its children, spaced 8 apart and aligned to
                    // the top.
                    val modifier = ModifierCompanion.instance
                    val measurePolicy = RowPolicies.measurePolicy(arrangement, Alignments.top, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.create
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused and only updated through the setters below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, NodeSetters.measurePolicy, measurePolicy)
                    ComposerUpdater.set(composer, NodeSetters.localMap, localMap)
                    val setKeyHash = NodeSetters.keyHash
                    // The key hash is applied only when the node is new or the remembered hash
                    // differs, so an unchanged key causes no write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, NodeSetters.modifier, materialized)

                    // This replace group wraps the optional button, so adding or removing it when
                    // the status changes does not shift the slots that the secondary button's
                    // remembered action reads below.
                    composer.startReplaceGroup(2027862572)
                    val empty = ComposerCompanion.empty
                    // This is an exact, case-sensitive match: "Scheduled" or "scheduled " shows no
                    // button here.
                    if (status == "scheduled") {
                        val scheduledLabel = AppScreens.getStringResource(2131558783, composer)
                        composer.startReplaceGroup(2027869443)
                        // Boolean or evaluates both checks, so each one records its argument in
                        // the slot table. The action is rebuilt when either the viewModel instance
                        // or the reminder differs from the last composition, or when the slot
                        // still holds the empty marker on first composition.
                        val scheduledInvalid = composer.changedInstance(viewModel) or composer.changed(reminder)
                        var scheduledAction = composer.rememberedValue()
                        if (scheduledInvalid || scheduledAction === empty) {
                            scheduledAction = ReminderAction(viewModel, reminder, 0)
                            composer.updateRememberedValue(scheduledAction)
                        }
                        composer.end(false)
                        UiComponents.ActionButton(
                            scheduledLabel, scheduledAction as () -> Unit, null, false, false, composer, 0, 28
                        )
                    }
                    composer.end(false)

                    // The secondary button is emitted for every status, after the optional one,
                    // and reuses the same empty marker.
                    val label = AppScreens.getStringResource(2131558431, composer)
                    composer.startReplaceGroup(2027878465)
                    val invalid = composer.changedInstance(viewModel) or composer.changed(reminder)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = ReminderAction(viewModel, reminder, 1)
                        composer.updateRememberedValue(action)
                    }
                    composer.end(false)
                    UiComponents.SecondaryButton(label, action as () -> Unit, false, composer, 0, 4)
                    // This closes the row node opened by startReusableNode above; the end(false)
                    // calls before it only close replace groups.
                    composer.end(true)
                }
            }
            else -> {
                // The same skip rule as the first layout applies.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This layout starts with the title and opens no row node. The texts, the
                    // spacer and both buttons go straight into the caller's column, one under
                    // another.
                    val typeScaleLocal = TypeScaleLocals.local
                    TextElements.text(
                        reminder.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(typeScaleLocal).title, composer, 0, 0, 65534
                    )

                    // Unlike the first layout, a blank customerName is shown as is, so an empty
                    // name gives a header that starts with " · ".
                    val header = "${reminder.customerName} · ${reminder.phone}"
                    val colorsLocal = AppTheme.localColors
                    TextElements.text(
                        header, null, composer.consume(colorsLocal).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131066
                    )

                    val bodyStyle = composer.consume(typeScaleLocal).caption
                    TextElements.text(
                        reminder.body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                        65534
                    )

                    // The time is formatted as in the first layout, but this line leaves out the
                    // word "next".
                    val nextRun = dateFormat.format(Date(reminder.nextRunAt))
                    val status = reminder.status
                    TextElements.text(
                        "$status · $nextRun", null, composer.consume(colorsLocal).muted, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066
                    )

                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 4f)
                    )

                    // This uses the same replace-group structure as the first layout, with its own
                    // group keys and with action ints 2 and 3 in place of 0 and 1; the label
                    // resources are the same as in the first layout.
                    composer.startReplaceGroup(1237035282)
                    val empty = ComposerCompanion.empty
                    if (status == "scheduled") {
                        val scheduledLabel = AppScreens.getStringResource(2131558783, composer)
                        composer.startReplaceGroup(1237041061)
                        val scheduledInvalid = composer.changedInstance(viewModel) or composer.changed(reminder)
                        var scheduledAction = composer.rememberedValue()
                        if (scheduledInvalid || scheduledAction === empty) {
                            scheduledAction = ReminderAction(viewModel, reminder, 2)
                            composer.updateRememberedValue(scheduledAction)
                        }
                        composer.end(false)
                        UiComponents.ActionButton(
                            scheduledLabel, scheduledAction as () -> Unit, null, false, false, composer, 0, 28
                        )
                    }
                    composer.end(false)

                    val label = AppScreens.getStringResource(2131558431, composer)
                    composer.startReplaceGroup(1237046595)
                    val invalid = composer.changedInstance(viewModel) or composer.changed(reminder)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = ReminderAction(viewModel, reminder, 3)
                        composer.updateRememberedValue(action)
                    }
                    composer.end(false)
                    UiComponents.SecondaryButton(label, action as () -> Unit, false, composer, 0, 4)
                }
            }
        }
    }
}
