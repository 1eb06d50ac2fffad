/*
 * Builds a reminder-scheduling form inside a column: a title and subtitle, four text inputs,
 * category chips, repeat and time settings, two steppers, an enabled row and a submit chip. Every
 * value lives in a MutableState holder supplied by the caller. Each control reads the current
 * value during composition and writes back through a callback that is stored in the composition
 * and reused on later passes. Remembered callbacks sit in replace groups and the two row nodes are
 * opened and closed by hand, so every start call must be matched by its end in the same order. The
 * submit callback wraps the view model together with the state holders.
 */
package app.campaign

import animation.AppScreens
import app.campaign.actions.LabelContent
import app.campaign4.MarketingViewModel
import composable.ComposableUtils
import design.ChoiceChips
import design.TextElements
import design.TypeScaleLocals
import graphics.ComposableLambdas
import layout.Arrangement
import layout.ColumnScope
import layout.RowPolicies
import layout.Spacers
import app.ui.components.UiComponents
import model.ScheduleTime
import node.NodeSetters
import radix.RadixChecks
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerUpdater
import runtime.MutableState
import theme.AppTheme
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer

/**
 * Used as a column's content lambda. It owns no state of its own; the holders are shared with the
 * caller, which sees every edit made here and can also change what the form shows.
 */
class ReminderFormContent(
    val viewModel: MarketingViewModel,
    val phone: MutableState<String>,
    val title: MutableState<String>,
    val body: MutableState<String>,
    val customerName: MutableState<String>,
    val category: MutableState<String>,
    val repeatType: MutableState<ScheduleTime>,
    val repeatValue: MutableState<Int>,
    val scheduledTime: MutableState<Long?>,
    val hour: MutableState<Int>,
    val minute: MutableState<Int>,
    val duration: MutableState<Int>,
    val priority: MutableState<Int>,
    val durationMinutes: MutableState<Int>,
    val enabled: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Emits the whole form in one pass. Reading each holder's value here ties recomposition to
     * those states, so editing any field runs this body again.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags report nothing new and the composer allows skipping, the body is
        // not run and the previously emitted form stays as it was.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The title and the later labels are looked up through the composer, so they follow the
        // current resource configuration.
        val formTitle = AppScreens.getStringResource(R.string.marketing_reminder_form_title, composer)
        val typeScaleLocal = TypeScaleLocals.local
        TextElements.text(
            formTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            composer.consume(typeScaleLocal).title, composer, 0, 0, 65534
        )

        // The subtitle uses the muted color from the theme colors and the caption style, unlike
        // the title, which keeps the default color.
        TextElements.text(
            AppScreens.getStringResource(R.string.marketing_reminder_form_subtitle, composer), null,
            composer.consume(AppTheme.localColors).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            composer.consume(typeScaleLocal).caption, composer, 0, 0, 65530
        )

        // This base modifier is reused for both spacers and for the category row.
        val modifier = ModifierCompanion.instance
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6f))

        val phoneValue = phone.value
        composer.startReplaceGroup(194910390)
        var onPhoneChange = composer.rememberedValue()
        // Shared sentinel: a remembered slot that still holds it has never been written, which is
        // how each block below knows its callback must be built.
        val empty = ComposerCompanion.empty
        // Built only on the first composition. Because the lambda captures the holder rather than
        // its value, the same instance stays correct on every later pass.
        if (onPhoneChange === empty) {
            onPhoneChange = { value: String -> phone.value = value }
            composer.updateRememberedValue(onPhoneChange)
        }
        // Closes the replace group opened just above; leaving it open would shift every slot that
        // follows.
        composer.end(false)
        UiComponents.InputField(
            phoneValue, onPhoneChange as (String) -> Unit,
            AppScreens.getStringResource(R.string.marketing_phone_hint, composer),
            null, false, false, null, 0, composer, 48, 248
        )

        // The title, body and customer-name inputs below repeat the phone pattern, each with its
        // own group key and hint text.
        val titleValue = title.value
        composer.startReplaceGroup(194914551)
        var onTitleChange = composer.rememberedValue()
        if (onTitleChange === empty) {
            onTitleChange = { value: String -> title.value = value }
            composer.updateRememberedValue(onTitleChange)
        }
        composer.end(false)
        UiComponents.InputField(
            titleValue, onTitleChange as (String) -> Unit,
            AppScreens.getStringResource(R.string.marketing_reminder_title_hint, composer),
            null, false, false, null, 0, composer, 48, 248
        )

        val bodyValue = body.value
        composer.startReplaceGroup(194918487)
        var onBodyChange = composer.rememberedValue()
        if (onBodyChange === empty) {
            onBodyChange = { value: String -> body.value = value }
            composer.updateRememberedValue(onBodyChange)
        }
        composer.end(false)
        UiComponents.InputField(
            bodyValue, onBodyChange as (String) -> Unit,
            AppScreens.getStringResource(R.string.marketing_reminder_body_hint, composer),
            null, false, false, null, 0, composer, 48, 248
        )

        val customerNameValue = customerName.value
        composer.startReplaceGroup(194922678)
        var onCustomerNameChange = composer.rememberedValue()
        if (onCustomerNameChange === empty) {
            onCustomerNameChange = { value: String -> customerName.value = value }
            composer.updateRememberedValue(onCustomerNameChange)
        }
        composer.end(false)
        UiComponents.InputField(
            customerNameValue, onCustomerNameChange as (String) -> Unit,
            AppScreens.getStringResource(R.string.marketing_customer_name, composer),
            null, false, false, null, 0, composer, 48, 248
        )

        TextElements.text(
            AppScreens.getStringResource(R.string.marketing_reminder_category, composer), null, 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, composer.consume(typeScaleLocal).label, composer, 0, 0, 65534
        )

        // Row node holding the category chips
        val spacing = 8f
        // The spacing value is used twice: as the gap between chips here and as the height passed
        // for the spacer after the row.
        val categoryPolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(spacing), Alignments.top, composer, 6)
        val categoryKeyHash = composer.compoundKeyHash
        val categoryLocalMap = composer.currentCompositionLocalMap
        val categoryModifier = ModifierMaterializer.materialize(composer, modifier)
        val categoryFactory = NodeSetters.create
        composer.startReusableNode()
        // On the first composition a new row node is created; on later passes the existing node is
        // reused and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(categoryFactory)
        } else {
            composer.useNode()
        }
        ComposerUpdater.set(composer, NodeSetters.measurePolicy, categoryPolicy)
        ComposerUpdater.set(composer, NodeSetters.localMap, categoryLocalMap)
        val categorySetKeyHash = NodeSetters.keyHash
        // The key hash is written only when the node is new or the stored hash differs, so
        // unchanged passes avoid that work.
        if (composer.inserting || composer.rememberedValue() != categoryKeyHash) {
            com.google.firebase.c_2.v(categoryKeyHash, composer, categoryKeyHash, categorySetKeyHash)
        }
        ComposerUpdater.set(composer, NodeSetters.modifier, categoryModifier)

        composer.startReplaceGroup(1236891419)
        // The first item of each pair is the value stored in the category state and the second is
        // the label resource, so adding an option only needs a new pair here.
        val options = listOf(
            Pair("appointment", R.string.marketing_category_appointment),
            Pair("general", R.string.marketing_category_general),
            Pair("payment", R.string.marketing_category_payment)
        )
        for (option in options) {
            val optionId = option.first
            val labelRes = option.second
            // A chip is selected only when its id equals the current category. For example, with
            // "payment" stored only the third chip is marked; a value that matches none of the ids
            // leaves every chip unselected.
            val selected = category.value == optionId
            composer.startReplaceGroup(1305653277)
            // The key check rebuilds the tap callback if a different id ever lands in this slot.
            // The list is fixed, so in practice each callback is built once.
            val optionChanged = composer.changed(optionId)
            var onSelect = composer.rememberedValue()
            if (optionChanged || onSelect === empty) {
                onSelect = { category.value = optionId }
                composer.updateRememberedValue(onSelect)
            }
            composer.end(false)
            ChoiceChips.chip(
                selected, onSelect as () -> Unit,
                ComposableLambdas.rememberLambda(-321128464, LabelContent(labelRes, 2), composer),
                null, false, null, UiComponents.chipColors(composer), null, null, composer, 384, 3832
            )
        }
        // The first end closes the chip group. The second closes the row node, which must come
        // after all of its children.
        composer.end(false)
        composer.end(true)

        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))

        val settingsTitle = AppScreens.getStringResource(R.string.marketing_reminder_settings_title, composer)
        val repeatTypeValue = repeatType.value
        val repeatValueValue = repeatValue.value
        val scheduledTimeValue = scheduledTime.value
        // A single replace group holds three callbacks. The second and third are fetched with
        // nextGroupValue and tested against the same sentinel, so their slot order must stay
        // fixed.
        composer.startReplaceGroup(194962425)
        var onRepeatTypeChange = composer.rememberedValue()
        if (onRepeatTypeChange === empty) {
            onRepeatTypeChange = { value: ScheduleTime -> repeatType.value = value }
            composer.updateRememberedValue(onRepeatTypeChange)
        }
        var onRepeatValueChange = ComposableUtils.nextGroupValue(194964495, composer, false)
        if (onRepeatValueChange === empty) {
            onRepeatValueChange = { value: Int -> repeatValue.value = value }
            composer.updateRememberedValue(onRepeatValueChange)
        }
        var onScheduledTimeChange = ComposableUtils.nextGroupValue(194967071, composer, false)
        if (onScheduledTimeChange === empty) {
            onScheduledTimeChange = { value: Long? -> scheduledTime.value = value }
            composer.updateRememberedValue(onScheduledTimeChange)
        }
        composer.end(false)

        val hourValue = hour.value
        val minuteValue = minute.value
        val durationValue = duration.value
        composer.startReplaceGroup(194973180)
        var onHourChange = composer.rememberedValue()
        if (onHourChange === empty) {
            onHourChange = { value: Int -> hour.value = value }
            composer.updateRememberedValue(onHourChange)
        }
        var onDurationChange = ComposableUtils.nextGroupValue(194975090, composer, false)
        if (onDurationChange === empty) {
            // This two-argument callback writes the minute first and then the duration. It is
            // handed to the settings as their paired callback, while the hour has its own
            // single-value callback.
            onDurationChange = { first: Int, second: Int ->
                minute.value = first
                duration.value = second
            }
            composer.updateRememberedValue(onDurationChange)
        }
        composer.end(false)
        // The settings receive values read before the callback groups were opened, so they show
        // the state as it was at the start of this pass.
        UiComponents.ReminderSettings(
            settingsTitle, repeatTypeValue, repeatValueValue, scheduledTimeValue,
            onRepeatTypeChange as (ScheduleTime) -> Unit,
            onRepeatValueChange as (Int) -> Unit,
            onScheduledTimeChange as (Long?) -> Unit,
            hourValue, minuteValue, durationValue,
            onHourChange as (Int) -> Unit,
            onDurationChange as (Int, Int) -> Unit,
            false, false, null, composer, 1794048, 54, 126976
        )

        val priorityTitle = AppScreens.getStringResource(R.string.marketing_reminder_priority, composer)
        val priorityValue = priority.value
        composer.startReplaceGroup(194985541)
        var onPriorityChange = composer.rememberedValue()
        if (onPriorityChange === empty) {
            onPriorityChange = { value: Int -> priority.value = value }
            composer.updateRememberedValue(onPriorityChange)
        }
        composer.end(false)
        // Priority and the duration in minutes each get a stepper with a unit label. Each writes
        // straight into its own holder.
        RadixChecks.Stepper(
            priorityTitle, priorityValue, onPriorityChange as (Int) -> Unit, true,
            AppScreens.getStringResource(R.string.marketing_reminder_priority_unit, composer),
            null, composer, 3456, 32
        )

        val durationTitle = AppScreens.getStringResource(R.string.marketing_reminder_duration, composer)
        val durationMinutesValue = durationMinutes.value
        composer.startReplaceGroup(194997511)
        var onDurationMinutesChange = composer.rememberedValue()
        if (onDurationMinutesChange === empty) {
            onDurationMinutesChange = { value: Int -> durationMinutes.value = value }
            composer.updateRememberedValue(onDurationMinutesChange)
        }
        composer.end(false)
        RadixChecks.Stepper(
            durationTitle, durationMinutesValue, onDurationMinutesChange as (Int) -> Unit, true,
            AppScreens.getStringResource(R.string.marketing_reminder_duration_unit, composer),
            null, composer, 3456, 32
        )

        // Full-width row node with the enabled label and its switch
        val fillModifier = androidx.compose.foundation.layout.c_2.a
        val switchAlignment = Alignments.centerVertically
        val switchPolicy = RowPolicies.measurePolicy(Arrangement.spaceBetween, switchAlignment, composer, 54)
        val switchKeyHash = composer.compoundKeyHash
        val switchLocalMap = composer.currentCompositionLocalMap
        // This row takes its modifier from the fill modifier rather than the base modifier used by
        // the category row.
        val switchModifier = ModifierMaterializer.materialize(composer, fillModifier)
        val switchFactory = NodeSetters.create
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(switchFactory)
        } else {
            composer.useNode()
        }
        ComposerUpdater.set(composer, NodeSetters.measurePolicy, switchPolicy)
        ComposerUpdater.set(composer, NodeSetters.localMap, switchLocalMap)
        val switchSetKeyHash = NodeSetters.keyHash
        if (composer.inserting || composer.rememberedValue() != switchKeyHash) {
            com.google.firebase.c_2.v(switchKeyHash, composer, switchKeyHash, switchSetKeyHash)
        }
        ComposerUpdater.set(composer, NodeSetters.modifier, switchModifier)

        TextElements.text(
            AppScreens.getStringResource(R.string.marketing_reminder_enabled, composer), null, 0L, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
        )
        // The toggle reads and writes the enabled holder through a remembered callback. It is the
        // only control placed inside this second row.
        val enabledValue = enabled.value
        composer.startReplaceGroup(1236967228)
        var onEnabledChange = composer.rememberedValue()
        if (onEnabledChange === empty) {
            onEnabledChange = { value: Boolean -> enabled.value = value }
            composer.updateRememberedValue(onEnabledChange)
        }
        composer.end(false)
        androidx.compose.material3.a_2.a(
            enabledValue, onEnabledChange as (Boolean) -> Unit, null, false, null, composer, 48
        )
        // Closes the enabled row node. Any new row content must be emitted before this call.
        composer.end(true)

        val submitLabel = AppScreens.getStringResource(R.string.marketing_submit_schedule, composer)
        composer.startReplaceGroup(195022340)
        // The submit action is rebuilt only when a different view model instance arrives. The
        // state holders it receives are the same objects on every pass, so their changing values
        // do not force a rebuild.
        val viewModelChanged = composer.changedInstance(viewModel)
        var onSubmit = composer.rememberedValue()
        if (viewModelChanged || onSubmit === empty) {
            // The action is given the holder objects themselves, not the values read during this
            // pass.
            onSubmit = ScheduleSubmitAction(
                viewModel = viewModel,
                scheduleType = repeatType,
                scheduledTime = scheduledTime,
                intervalMinutes = durationMinutes,
                phone = phone,
                title = title,
                body = body,
                hour = repeatValue,
                minute = hour,
                dayOfMonth = minute,
                monthValue = duration,
                customerName = customerName,
                priority = priority,
                enabled = enabled,
                kind = category
            )
            composer.updateRememberedValue(onSubmit)
        }
        composer.end(false)
        // The submit chip is the last element in the column and runs the remembered submit action
        // when tapped.
        UiComponents.SelectableChip(
            submitLabel, onSubmit as () -> Unit, null, false, false, false, composer, 0, 60
        )
    }
}
