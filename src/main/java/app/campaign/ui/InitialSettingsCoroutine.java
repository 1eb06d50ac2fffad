/*
 * Coroutine that writes a fixed set of starting values into the campaign wizard view model's state
 * holders in one pass, with no suspension point. create copies the view model reference onto a new
 * instance, and invoke runs that copy's invokeSuspend at once and returns W3.o_2.a. Non-nullable
 * holders receive their value through getClass() followed by k(null, value); nullable ones get
 * j(null). Any other writer of the same holders can observe the intermediate mix of old and new
 * values while the writes run.
 */
package app.campaign.ui;

import app.campaign3.CampaignWizardViewModel;
import app.campaign.wizard.CampaignStep;
import model.ScheduleTime;

public final class InitialSettingsCoroutine extends c4.i_2 implements j4.e_2 {

    public final CampaignWizardViewModel viewModel;

    public InitialSettingsCoroutine(CampaignWizardViewModel campaignWizardViewModel, a4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = campaignWizardViewModel;
    }

    @Override
    public final a4.d_2 create(Object obj, a4.d_2 continuation2) {
        return new InitialSettingsCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialSettingsCoroutine initialSettingsCoroutine = (InitialSettingsCoroutine) create((t4.u_2) obj, (a4.d_2) obj2);
        W3.o_2 unit = W3.o_2.a;
        initialSettingsCoroutine.invokeSuspend(unit);
        return unit;
    }

    // resets every wizard field to its default value
    @Override
    public final Object invokeSuspend(Object obj) {
        b4.a_2 coroutineState = b4.a_2.COROUTINE_SUSPENDED;
        R3.d_2.i0(obj);
        CampaignWizardViewModel campaignWizardViewModel = this.viewModel;
        w4.S_2 stateFlowHolder = campaignWizardViewModel.step;
        stateFlowHolder.getClass();
        // The wizard restarts on the Recipients step.
        stateFlowHolder.k(null, CampaignStep.Recipients);
        w4.S_2 stateFlowHolder2 = campaignWizardViewModel.campaignName;
        stateFlowHolder2.getClass();
        stateFlowHolder2.k(null, "");
        w4.S_2 stateFlowHolder3 = campaignWizardViewModel.body;
        stateFlowHolder3.getClass();
        // The body starts as a greeting template holding a {{first_name}} placeholder, with a
        // trailing space after the comma.
        stateFlowHolder3.k(null, "Habari {{first_name}}, ");
        w4.S_2 stateFlowHolder4 = campaignWizardViewModel.selectedContactIds;
        X3.x_2 selection = X3.x_2.c;
        stateFlowHolder4.getClass();
        // The contact selection becomes X3.x_2.c, the same value ResetAction writes when it clears
        // a selection.
        stateFlowHolder4.k(null, selection);
        // Group, message, sender id, balance text and specific schedule time are cleared with
        // j(null) rather than k, interleaved among the other writes.
        campaignWizardViewModel.selectedGroupId.j(null);
        w4.S_2 stateFlowHolder5 = campaignWizardViewModel.authorized;
        Boolean bool = Boolean.TRUE;
        stateFlowHolder5.getClass();
        // authorized starts as TRUE, while busy below starts as FALSE.
        stateFlowHolder5.k(null, bool);
        campaignWizardViewModel.message.j(null);
        w4.S_2 stateFlowHolder6 = campaignWizardViewModel.busy;
        Boolean bool2 = Boolean.FALSE;
        stateFlowHolder6.getClass();
        stateFlowHolder6.k(null, bool2);
        campaignWizardViewModel.senderId.j(null);
        campaignWizardViewModel.balanceText.j(null);
        w4.S_2 stateFlowHolder7 = campaignWizardViewModel.scheduleMode;
        ScheduleTime scheduleTime = ScheduleTime.Relative;
        stateFlowHolder7.getClass();
        stateFlowHolder7.k(null, scheduleTime);
        w4.S_2 stateFlowHolder8 = campaignWizardViewModel.scheduleRelativeMinutes;
        // Scheduling starts in Relative mode with a relative delay of 60.
        Integer num = 60;
        stateFlowHolder8.getClass();
        stateFlowHolder8.k(null, num);
        campaignWizardViewModel.scheduleSpecificAt.j(null);
        w4.S_2 stateFlowHolder9 = campaignWizardViewModel.scheduleWeekday;
        // Weekday 2, hour 13 and minute 25 are repeated for the auto-repeat settings below, so the
        // two groups start from identical values.
        Integer num2 = 2;
        stateFlowHolder9.getClass();
        stateFlowHolder9.k(null, num2);
        Integer num3 = 13;
        w4.S_2 stateFlowHolder10 = campaignWizardViewModel.scheduleHour;
        stateFlowHolder10.getClass();
        stateFlowHolder10.k(null, num3);
        Integer num4 = 25;
        w4.S_2 stateFlowHolder11 = campaignWizardViewModel.scheduleMinute;
        stateFlowHolder11.getClass();
        stateFlowHolder11.k(null, num4);
        w4.S_2 stateFlowHolder12 = campaignWizardViewModel.autoRepeatEnabled;
        stateFlowHolder12.getClass();
        // Auto-repeat starts disabled, reusing the same FALSE value written to busy, and in
        // Relative mode.
        stateFlowHolder12.k(null, bool2);
        w4.S_2 stateFlowHolder13 = campaignWizardViewModel.autoRepeatMode;
        stateFlowHolder13.getClass();
        stateFlowHolder13.k(null, scheduleTime);
        w4.S_2 stateFlowHolder14 = campaignWizardViewModel.autoRepeatIntervalMinutes;
        // 1440 minutes is 24 hours.
        Integer num5 = 1440;
        stateFlowHolder14.getClass();
        stateFlowHolder14.k(null, num5);
        w4.S_2 stateFlowHolder15 = campaignWizardViewModel.autoRepeatWeekday;
        Integer num6 = 2;
        stateFlowHolder15.getClass();
        stateFlowHolder15.k(null, num6);
        Integer num7 = 13;
        w4.S_2 stateFlowHolder16 = campaignWizardViewModel.autoRepeatHour;
        stateFlowHolder16.getClass();
        stateFlowHolder16.k(null, num7);
        Integer num8 = 25;
        w4.S_2 stateFlowHolder17 = campaignWizardViewModel.autoRepeatMinute;
        stateFlowHolder17.getClass();
        stateFlowHolder17.k(null, num8);
        return W3.o_2.a;
    }
}
