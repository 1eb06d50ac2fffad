/*
 * Renders one of two schedule sections of a campaign wizard, chosen by mode. The first is a
 * one-off schedule picker with a formatted preview of the computed run time. The second is an
 * auto-repeat toggle that, when switched on, reveals a second picker. Every displayed value is
 * read from state.value cast to CampaignWizardState, and every edit is sent back through
 * references to the scheduler's setter methods, so the class holds no schedule values of its own.
 * Each setter reference goes through the same check against h(scheduler) and M() before it is
 * handed to a picker.
 */
package app.campaign.ui

import app.campaign3.CampaignWizardState
import app.campaign3.CampaignWizardViewModel
import app.screens.RouteArgLambda
import app.ui.components.UiComponents
import app.ui.theme.AppColors
import app.ui.theme.LocalAppTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements Function3 directly, so invoke is the only entry point; scheduler, state and mode are
 * fixed for the life of an instance and read again on every call.
 */
class ScheduleContent(
    val scheduler: CampaignWizardViewModel,
    val state: S.Y_2,
    val mode: Int,
) : Function3<z.u_2, S.p, Int, Unit>
{
    // mode 0 renders the one-off schedule card, any other value the auto-repeat card
    override operator fun invoke(scope: z.u_2, composer: S.p, changed: Int) {
        when (mode) {
            0 -> {
                // nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val scheduleTitle = a.a_2.W(app.softether.gradio.R.string.schedule, composer)
                    val typographyLocal = P.K2_2.a
                    P.C2_2.b(scheduleTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as P.J2_2).i, composer, 0, 0, 65534)
                    val modifier = e0.l_2.a
                    val scheduleLabel = N1.a_2.i(modifier, 8, composer, app.softether.gradio.R.string.schedule, composer)
                    // Each field is read through a fresh cast of state.value, so every read calls
                    // the value getter again; a value that is not a CampaignWizardState makes the
                    // cast throw ClassCastException.
                    val scheduleMode = (state.value as CampaignWizardState).scheduleMode
                    val relativeMinutes = (state.value as CampaignWizardState).scheduleRelativeMinutes
                    val specificAt = (state.value as CampaignWizardState).scheduleSpecificAt
                    composer.V(-227111486)
                    val modeChanged = composer.h(scheduler)
                    var rv = composer.M()
                    val empty = S.l_2.a

                    // A new bound reference to setScheduleMode is built and passed to f0 only when
                    // h(scheduler) is true or M() returned the S.l_2.a object; otherwise the
                    // object M() returned is cast and used. Each setter below repeats this pattern
                    // inside its own V call with a distinct key, closed by p(false).
                    if (modeChanged || rv === empty)
                    {
                        val ref = scheduler::setScheduleMode
                        composer.f0(ref)
                        rv = ref
                    }

                    val onScheduleMode = rv as Function1<*, *>
                    composer.p(false)
                    composer.V(-227108851)
                    val relativeChanged = composer.h(scheduler)
                    rv = composer.M()

                    if (relativeChanged || rv === empty)
                    {
                        val ref = scheduler::setScheduleRelativeMinutes
                        composer.f0(ref)
                        rv = ref
                    }

                    val onRelativeMinutes = rv as Function1<*, *>
                    composer.p(false)
                    composer.V(-227106040)
                    val specificChanged = composer.h(scheduler)
                    rv = composer.M()

                    if (specificChanged || rv === empty)
                    {
                        val ref = scheduler::setScheduleSpecificAt
                        composer.f0(ref)
                        rv = ref
                    }

                    val onSpecificAt = rv as Function1<*, *>
                    composer.p(false)
                    // Weekday, hour and minute are read here, between the callback blocks; only
                    // their values reach the picker, and edits to them come back through onWeekday
                    // and onClock.
                    val scheduleWeekday = (state.value as CampaignWizardState).scheduleWeekday
                    val scheduleHour = (state.value as CampaignWizardState).scheduleHour
                    val scheduleMinute = (state.value as CampaignWizardState).scheduleMinute
                    composer.V(-227097531)
                    val weekdayChanged = composer.h(scheduler)
                    rv = composer.M()

                    if (weekdayChanged || rv === empty)
                    {
                        val ref = scheduler::setScheduleWeekday
                        composer.f0(ref)
                        rv = ref
                    }

                    val onWeekday = rv as Function1<*, *>
                    composer.p(false)
                    composer.V(-227095133)
                    val clockChanged = composer.h(scheduler)
                    rv = composer.M()

                    if (clockChanged || rv === empty)
                    {
                        val ref = scheduler::setScheduleClock
                        composer.f0(ref)
                        rv = ref
                    }

                    // setScheduleClock takes two arguments, so its reference is cast to Function2
                    // rather than Function1 like the other setters.
                    val onClock = rv as Function2<*, *, *>
                    composer.p(false)
                    // Values and callbacks are passed as matched pairs: scheduleMode with
                    // onScheduleMode, relativeMinutes with onRelativeMinutes, specificAt with
                    // onSpecificAt, scheduleWeekday with onWeekday, and scheduleHour and
                    // scheduleMinute with onClock.
                    UiComponents.SchedulePicker(scheduleLabel, scheduleMode, relativeMinutes, specificAt, onScheduleMode, onRelativeMinutes, onSpecificAt, scheduleWeekday, scheduleHour, scheduleMinute, onWeekday, onClock, false, false, null, composer, 0, 0, 126976)
                    // computeScheduledAt runs on every pass that reaches this line; a null result
                    // skips both the spacer and the preview text, so the card then ends with the
                    // picker.
                    val preview = scheduler.computeScheduledAt()
                    if (preview != null)
                    {
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6))
                        // The result is treated as epoch milliseconds and printed as a two-digit
                        // day, abbreviated month name, four-digit year, a middle dot and 24-hour
                        // hours and minutes, using the default locale and the JVM default time
                        // zone.
                        val formatted = SimpleDateFormat("dd MMM yyyy · HH:mm", Locale.getDefault()).format(Date(preview))
                        val previewStyle = (composer.k(typographyLocal) as P.J2_2).l
                        // The preview uses the muted text colour read from LocalAppTheme, cast to
                        // AppColors, while the title above uses the default colour.
                        P.C2_2.b(formatted, null, (composer.k(LocalAppTheme) as AppColors).colorTextMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, previewStyle, composer, 0, 0, 65530)
                    }
                }
            }
            else -> {
                // Same skip test as in the one-off branch: changed = 16 gives 16 and 17 = 16 and
                // passes, while changed = 17 or 1 fails the test and forces a full pass.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = e0.l_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val rowAlignment = e0.b_2.C
                    val rowPolicy = z.O_2.a(z.k_2.f, rowAlignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e0.a_2.c(composer, fillWidth)
                    val nodeFactory = D0.i_2.b
                    composer.Z()
                    // composer.l(nodeFactory) is called when composer.O is true, otherwise i0.
                    // Then S.d_2.S applies the row policy, locals and modifier through the D0.i_2
                    // setters, in that order. rowHash is passed on only when O is true or M()
                    // differs from it.
                    if (composer.O) composer.l(nodeFactory) else composer.i0()
                    val setMeasurePolicy = D0.i_2.e
                    S.d_2.S(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = D0.i_2.d
                    S.d_2.S(composer, setLocals, rowLocals)
                    val setHash = D0.i_2.f
                    if (composer.O || composer.M() != rowHash) com.google.firebase.c_2.v(rowHash, composer, rowHash, setHash)
                    val setModifier = D0.i_2.c
                    S.d_2.S(composer, setModifier, rowModifier)
                    val weightedModifier = z.Q_2.a(z.Q_2.a, modifier)
                    val columnPolicy = z.r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = e0.a_2.c(composer, weightedModifier)
                    composer.Z()
                    // The column repeats the row's steps with the same nodeFactory and setters,
                    // but with columnPolicy, columnLocals, columnHash and the weighted
                    // columnModifier.
                    if (composer.O) composer.l(nodeFactory) else composer.i0()
                    S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                    S.d_2.S(composer, setLocals, columnLocals)
                    if (composer.O || composer.M() != columnHash) com.google.firebase.c_2.v(columnHash, composer, columnHash, setHash)
                    S.d_2.S(composer, setModifier, columnModifier)
                    // Title and description are stacked in the column; the description takes its
                    // colour from colorTextSecondary and its style from the typography's l field.
                    val legend = a.a_2.W(app.softether.gradio.R.string.enable_auto_repeat_schedule, composer)
                    val typographyLocal = P.K2_2.a
                    P.C2_2.b(legend, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as P.J2_2).i, composer, 0, 0, 65534)
                    val description = a.a_2.W(app.softether.gradio.R.string.repeats_every_interval_after_scheduled_run, composer)
                    val descriptionStyle = (composer.k(typographyLocal) as P.J2_2).l
                    P.C2_2.b(description, null, (composer.k(LocalAppTheme) as AppColors).colorTextSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530)
                    composer.p(true)
                    // enabled is read once for the toggle; the visibility check further down reads
                    // autoRepeatEnabled from the state again instead of reusing this value.
                    val enabled = (state.value as CampaignWizardState).autoRepeatEnabled
                    composer.V(-608149690)
                    val enabledChanged = composer.h(scheduler)
                    var rv = composer.M()
                    val empty = S.l_2.a

                    if (enabledChanged || rv === empty)
                    {
                        val ref = scheduler::setAutoRepeatEnabled
                        composer.f0(ref)
                        rv = ref
                    }

                    composer.p(false)
                    // The toggle receives the current flag and the setAutoRepeatEnabled reference;
                    // its other arguments are left at null, false or 0.
                    androidx.compose.material3.a_2.a(enabled, rv as Function1<*, *>, null, false, null, composer, 0)
                    composer.p(true)
                    // The repeat picker is emitted only while autoRepeatEnabled is true; when it
                    // is false this branch ends after the toggle row.
                    if ((state.value as CampaignWizardState).autoRepeatEnabled)
                    {
                        val repeatLabel = N1.a_2.i(modifier, 8, composer, app.softether.gradio.R.string.repeat_agent, composer)
                        val repeatMode = (state.value as CampaignWizardState).autoRepeatMode
                        val repeatIntervalMinutes = (state.value as CampaignWizardState).autoRepeatIntervalMinutes
                        composer.V(-227019772)
                        val modeChanged = composer.h(scheduler)
                        rv = composer.M()

                        if (modeChanged || rv === empty)
                        {
                            // Built from the scheduler, the ViewModel class, and the name and JVM
                            // signature of setAutoRepeatMode rather than a plain bound reference.
                            // The final argument differs per call site: 0 here, 1 for the interval
                            // and 2 for the weekday.
                            val ref = AutoRepeatFunctionRef(1, scheduler, CampaignWizardViewModel::class.java, "setAutoRepeatMode", "setAutoRepeatMode(Lcom/tanclick/messages/util/ScheduleTimeMode;)V", 0, 0)
                            composer.f0(ref)
                            rv = ref
                        }

                        val onRepeatMode = rv as Function1<*, *>
                        composer.p(false)
                        composer.V(-227016945)
                        val intervalChanged = composer.h(scheduler)
                        rv = composer.M()

                        if (intervalChanged || rv === empty)
                        {
                            val ref = AutoRepeatFunctionRef(1, scheduler, CampaignWizardViewModel::class.java, "setAutoRepeatIntervalMinutes", "setAutoRepeatIntervalMinutes(I)V", 0, 1)
                            composer.f0(ref)
                            rv = ref
                        }

                        val onRepeatInterval = rv as Function1<*, *>
                        composer.p(false)
                        composer.V(-227013974)
                        rv = composer.M()

                        // This callback is not keyed on the scheduler because h is never
                        // consulted. A RouteArgLambda(20) is created only when M() returns the
                        // S.l_2.a object; otherwise whatever M() returned is used, even after
                        // scheduler changes.
                        if (rv === empty)
                        {
                            val routeLambda = RouteArgLambda(20)
                            composer.f0(routeLambda)
                            rv = routeLambda
                        }

                        val onRepeatSpecificAt = rv as Function1<*, *>
                        composer.p(false)
                        val repeatWeekday = (state.value as CampaignWizardState).autoRepeatWeekday
                        val repeatHour = (state.value as CampaignWizardState).autoRepeatHour
                        val repeatMinute = (state.value as CampaignWizardState).autoRepeatMinute
                        composer.V(-227005689)
                        val weekdayChanged = composer.h(scheduler)
                        rv = composer.M()

                        if (weekdayChanged || rv === empty)
                        {
                            val ref = AutoRepeatFunctionRef(1, scheduler, CampaignWizardViewModel::class.java, "setAutoRepeatWeekday", "setAutoRepeatWeekday(I)V", 0, 2)
                            composer.f0(ref)
                            rv = ref
                        }

                        val onRepeatWeekday = rv as Function1<*, *>
                        composer.p(false)
                        composer.V(-227003099)
                        val clockChanged = composer.h(scheduler)
                        rv = composer.M()

                        // The clock setter goes back to a plain bound reference and, taking two
                        // arguments, is cast to Function2 like setScheduleClock.
                        if (clockChanged || rv === empty)
                        {
                            val ref = scheduler::setAutoRepeatClock
                            composer.f0(ref)
                            rv = ref
                        }

                        val onRepeatClock = rv as Function2<*, *, *>
                        composer.p(false)
                        // null fills the specificAt slot here, so the picker gets only mode,
                        // interval, weekday, hour and minute from state. Its specific-time
                        // callback is the RouteArgLambda and not a scheduler setter, and the
                        // trailing integer arguments differ from those passed to the one-off
                        // picker.
                        UiComponents.SchedulePicker(repeatLabel, repeatMode, repeatIntervalMinutes, null, onRepeatMode, onRepeatInterval, onRepeatSpecificAt, repeatWeekday, repeatHour, repeatMinute, onRepeatWeekday, onRepeatClock, false, false, null, composer, 1575936, 196608, 94208)
                    }
                }
            }
        }
    }
}
