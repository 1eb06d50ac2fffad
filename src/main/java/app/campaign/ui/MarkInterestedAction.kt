/*
 * Runs one of three actions when invoked, chosen by kind: marking a recipient interested through
 * CampaignWizardViewModel, selecting a single campaign, or applying a code through
 * ListingViewModel. The casts in invoke require target and deliveryStatus to match the kind. Kind
 * 0 needs a CampaignWizardViewModel and a CampaignRecipientEntity, kind 1 a CampaignEntity and a
 * MutableState, and other kinds a ListingViewModel and a CodeEntity.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign3.CampaignWizardViewModel
import app.campaign3.MarkInterestedJob
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.CodeEntity
import app.listing.ListingViewModel
import app.keys.ProfileFunctions
import kotlinx.coroutines.launch
import java.util.Collections

class MarkInterestedAction private constructor(
    val kind: Int,
    val target: Any,
    val deliveryStatus: Any,
    val interestedState: MutableState<Any?>,
) : () -> Unit {

    constructor(target: ViewModel, deliveryStatus: Any, interestedState: MutableState<Any?>, kind: Int) : this(
        kind = kind,
        target = target,
        deliveryStatus = deliveryStatus,
        interestedState = interestedState,
    )

    /**
     * This constructor always sets kind 1.
     */
    constructor(campaign: CampaignEntity, interestedState: MutableState<Any?>, deliveryStatus: MutableState<Any?>) : this(
        kind = 1,
        target = campaign,
        deliveryStatus = deliveryStatus,
        interestedState = interestedState,
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val recipientId = (deliveryStatus as CampaignRecipientEntity).recipientId
                val viewModel = target as CampaignWizardViewModel
                // launch returns without waiting for MarkInterestedJob to finish, so the message
                // is set whether or not the job later succeeds.
                viewModel.viewModelScope.launch(block = MarkInterestedJob(viewModel, recipientId, null))
                interestedState.value = Pair("Marked interested · stays on list", false)
                return
            }
            1 -> {
                val campaignId = (target as CampaignEntity).campaignId
                // The selection is replaced rather than extended: it becomes a set holding only
                // this campaignId.
                val set = Collections.singleton(campaignId)
                interestedState.value = set
                ProfileFunctions.writeBoolean(deliveryStatus as MutableState<Any?>, true)
                return
            }
            else -> {
                val code = (deliveryStatus as CodeEntity).code
                (target as ListingViewModel).applyCode(code)
                interestedState.value = false
                return
            }
        }
    }
}
