/*
 * Maps an integer action code to one click handler that builds a job object from the view model,
 * the stored timeout and a callback or state, then hands it to t4.w_2.p along with
 * androidx.lifecycle.S_2.i of that view model. Codes 0 to 3 cast the view model to
 * CampaignWizardViewModel, and every other code casts it to MessagesViewModel. The caller must
 * pair each code with the matching view model and extra type, or the casts throw
 * ClassCastException. Each branch returns the shared unit value W3.o_2.a.
 */
package app.campaign.ui

import S.Y_2
import actions.ExportDoneCallback
import android.content.Context
import app.messages.send.FinishSending
import app.messages.send.MessagesViewModel
import app.messages.send.SendFromQueue
import app.campaign3.CampaignWizardViewModel
import app.campaign3.CancelCampaign
import app.campaign3.DuplicateCampaign
import app.campaign3.ExportReport
import app.campaign3.FetchRecipientCount
import java.io.File

/** Click actions that start a view model job in its scope, selected by [action]. */
class CampaignActions : j4.a_2 {
    /**
     * Picks the branch in e(): 0 builds CancelCampaign, 1 FetchRecipientCount, 2 ExportReport, 3
     * DuplicateCampaign, 4 SendFromQueue, and any other value FinishSending.
     */
    @JvmField val action: Int
    @JvmField val viewModel: androidx.lifecycle.a_2
    /**
     * Passed unchanged into the job object of each branch.
     */
    @JvmField val timeout: Long
    @JvmField val state: Y_2
    /**
     * Its required type depends on action: a j4.a_2 for 0 and the default branch, a Y_2 for 1 and
     * 4, a Context for 2 and a j4.c_2 for 3.
     */
    @JvmField val extra: Any

    /**
     * Used when the extra is a second Y_2; note the argument order is state then otherState, while
     * the other constructor takes extra then state.
     */
    constructor(viewModel: androidx.lifecycle.a_2, timeout: Long, state: Y_2, otherState: Y_2, action: Int) {
        this.action = action
        this.viewModel = viewModel
        this.timeout = timeout
        this.state = state
        this.extra = otherState
    }

    constructor(viewModel: androidx.lifecycle.a_2, timeout: Long, extra: Any, state: Y_2, action: Int) {
        this.action = action
        this.viewModel = viewModel
        this.timeout = timeout
        this.extra = extra
        this.state = state
    }

    override fun e(): Any? {
        val unit = W3.o_2.a
        val extra = this.extra
        val viewModel = this.viewModel
        val state = this.state
        when (action) {
            0 -> {
                val wizard = viewModel as CampaignWizardViewModel
                // After the cancel job is handed off, the state is set false and then the extra
                // j4.a_2 is invoked directly in the same call.
                t4.w_2.p(androidx.lifecycle.S_2.i(wizard), null, CancelCampaign(wizard, timeout, null), 3)
                state.value = false
                (extra as j4.a_2).e()
                return unit
            }
            1 -> {
                CampaignDefaults.items
                // The state is set true before the fetch is handed off; StateResultCallback
                // receives this state and the extra Y_2 with selector 0.
                state.value = true
                val callback = StateResultCallback(state, extra as Y_2, 0)
                val wizard = viewModel as CampaignWizardViewModel
                t4.w_2.p(androidx.lifecycle.S_2.i(wizard), null, FetchRecipientCount(wizard, timeout, callback, null), 3)
                return unit
            }
            2 -> {
                val context = extra as Context
                // The cache directory is read here and passed to ExportReport together with an
                // ExportDoneCallback that holds the context and the state.
                val cacheDir: File = context.cacheDir
                val onDone = ExportDoneCallback(4, context, state)
                val wizard = viewModel as CampaignWizardViewModel
                t4.w_2.p(androidx.lifecycle.S_2.i(wizard), null, ExportReport(wizard, timeout, onDone, cacheDir, null), 3)
                return unit
            }
            3 -> {
                val callback = ResultCallback(extra as j4.c_2, state, 0)
                val wizard = viewModel as CampaignWizardViewModel
                t4.w_2.p(androidx.lifecycle.S_2.i(wizard), null, DuplicateCampaign(wizard, timeout, callback, null), 3)
                return unit
            }
            4 -> {
                // State must hold a String here because it supplies the message body; the extra
                // Y_2 is set true before the job is handed off.
                val body = state.value as String
                val sendingState = extra as Y_2
                sendingState.value = true
                val callback = StateResultCallback(sendingState, state, 2)
                val messages = viewModel as MessagesViewModel
                t4.w_2.p(androidx.lifecycle.S_2.i(messages), null, SendFromQueue(messages, timeout, body, callback, null), 3)
                return unit
            }
            else -> {
                // Covers every action value other than 0 to 4, including negatives, and sets the
                // state false before handing off FinishSending.
                state.value = false
                val messages = viewModel as MessagesViewModel
                val onDone = extra as j4.a_2
                t4.w_2.p(androidx.lifecycle.S_2.i(messages), null, FinishSending(messages, timeout, onDone, null), 3)
                return unit
            }
        }
    }
}
