/*
 * Zero-argument action that reads the current CampaignWizardState from its Y_2 holder, negates one
 * boolean from it, and writes the result into a view model holder through k(null, value). The
 * state is read at call time, so each call flips relative to the latest snapshot.
 */
package app.campaign.ui;

import S.Y_2;
import app.campaign3.CampaignWizardViewModel;
import app.campaign3.CampaignWizardState;

public final class ToggleAction implements j4.a_2 {

    // selects which flag this action toggles
    public final int variant;
    public final CampaignWizardViewModel viewModel;
    public final Y_2 state;

    public ToggleAction(CampaignWizardViewModel campaignWizardViewModel, Y_2 mutableState, int i) {
        this.variant = i;
        this.viewModel = campaignWizardViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object e() {
        switch (this.variant) {
            case 0:
                // Variant 0 reads authorized and writes its negation to busy; for example,
                // authorized true writes FALSE into busy.
                boolean allContactsEnabled = !((CampaignWizardState) this.state.getValue()).authorized;
                CampaignWizardViewModel campaignWizardViewModel = this.viewModel;
                Boolean valueOf = Boolean.valueOf(allContactsEnabled);
                w4.S_2 stateFlowHolder = campaignWizardViewModel.busy;
                stateFlowHolder.getClass();
                stateFlowHolder.k(null, valueOf);
                break;
            default:
                // Every other variant reads excludeSuppressed and writes its negation to the
                // authorized holder.
                boolean allContactsEnabled2 = !((CampaignWizardState) this.state.getValue()).excludeSuppressed;
                CampaignWizardViewModel campaignWizardViewModel2 = this.viewModel;
                Boolean valueOf2 = Boolean.valueOf(allContactsEnabled2);
                w4.S_2 stateFlowHolder2 = campaignWizardViewModel2.authorized;
                stateFlowHolder2.getClass();
                stateFlowHolder2.k(null, valueOf2);
                break;
        }
        return W3.o_2.a;
    }
}
