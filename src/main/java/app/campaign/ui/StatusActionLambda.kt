/*
 * Runs a recipient or campaign action when invoked, chosen by kind. Kinds 0 and 1 launch
 * MarkBoughtJob or MarkNotInterestedJob in the CampaignWizardViewModel scope. They then post a
 * message read through the Context stored in selectionState. Any other kind either toggles the
 * campaign in a set of selected ids or passes its id to callback, depending on a flag read from
 * messageState. The fields are typed Any, so each branch casts them to the types its constructor
 * supplied.
 */
package app.campaign.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.campaign3.CampaignWizardViewModel
import app.campaign3.MarkBoughtJob
import app.campaign3.MarkNotInterestedJob
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.keys.ProfileFunctions
import kotlinx.coroutines.launch

class StatusActionLambda private constructor(
    val kind: Int,
    val callback: Any,
    val campaign: Any,
    val messageState: MutableState<Any?>,
    val selectionState: Any,
) : () -> Unit {

    /**
     * Always sets kind 2, which reaches the else branch of invoke.
     */
    constructor(
        callback: (Any?) -> Unit,
        campaign: CampaignEntity,
        messageState: MutableState<Any?>,
        selectionState: MutableState<Set<Long>>,
    ) : this(
        kind = 2,
        callback = callback,
        campaign = campaign,
        messageState = messageState,
        selectionState = selectionState,
    )

    /**
     * The kind 0 and kind 1 branches read selectionState as this Context for Context.getString.
     */
    constructor(
        callback: CampaignWizardViewModel,
        campaign: CampaignRecipientEntity,
        selectionState: Context,
        messageState: MutableState<Any?>,
        kind: Int,
    ) : this(
        kind = kind,
        callback = callback,
        campaign = campaign,
        messageState = messageState,
        selectionState = selectionState,
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val recipientId = (campaign as CampaignRecipientEntity).recipientId
                val viewModel = callback as CampaignWizardViewModel
                viewModel.viewModelScope.launch(block = MarkBoughtJob(viewModel, recipientId, null))
                val text: String = (selectionState as Context).getString(2131558656)
                messageState.value = Pair(text, false)
                return
            }
            1 -> {
                val recipientId2 = (campaign as CampaignRecipientEntity).recipientId
                val viewModel2 = callback as CampaignWizardViewModel
                viewModel2.viewModelScope.launch(block = MarkNotInterestedJob(viewModel2, recipientId2, null))
                val text2: String = (selectionState as Context).getString(2131558657)
                messageState.value = Pair(text2, false)
                return
            }
            else -> {
                // In selection mode the campaign is toggled, otherwise it is opened
                val selectionMode = ProfileFunctions.readBoolean(messageState)
                val campaignId = (campaign as CampaignEntity).campaignId
                if (selectionMode) {
                    val selected = selectionState as MutableState<Set<Long>>
                    // toMutableSet copies the set, so assigning the copy gives selected a
                    // different object. add returns false when the id is already present. So {4,
                    // 7} with id 7 becomes {4}, while id 9 gives {4, 7, 9}.
                    val mutable = selected.value.toMutableSet()
                    if (!mutable.add(campaignId)) {
                        mutable.remove(campaignId)
                    }
                    selected.value = mutable
                } else {
                    (callback as (Any?) -> Unit).invoke(campaignId)
                }
                return
            }
        }
    }
}
