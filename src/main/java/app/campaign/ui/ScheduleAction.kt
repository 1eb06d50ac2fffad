/*
 * Runs the wizard's create action: kind 0 checks the computed schedule time, stores it and
 * launches CreateCampaign with false in the view model's scope, while any other kind launches it
 * with true straight away.
 */
package app.campaign.ui

import androidx.lifecycle.viewModelScope
import app.campaign3.CampaignWizardViewModel
import app.campaign3.CreateCampaign
import kotlinx.coroutines.launch

class ScheduleAction(
    private val viewModel: CampaignWizardViewModel,
    private val onCreated: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val scheduledAt: Long? = viewModel.computeScheduledAt()
                // A null time, or one at most 30 s ahead, shows the flash instead: with now at
                // 1,000,000 ms, 1,030,001 passes and 1,030,000 fails.
                if (scheduledAt != null && scheduledAt > System.currentTimeMillis() + 30_000) {
                    viewModel.scheduledAt.value = scheduledAt
                    viewModel.viewModelScope.launch { CreateCampaign(viewModel, false, onCreated)() }
                } else {
                    viewModel.flash.value = Pair("Pick a schedule time at least 30 seconds from now", true)
                }
            }
            else -> {
                viewModel.viewModelScope.launch { CreateCampaign(viewModel, true, onCreated)() }
            }
        }
    }
}
