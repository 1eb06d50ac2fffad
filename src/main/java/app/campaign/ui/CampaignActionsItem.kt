/*
 * Builds the action panel for one campaign as a column: a row of primary actions chosen by the
 * campaign's status, a row with refresh and CSV export, a row with duplicate and save-as-group, a
 * mark-complete button for unfinished campaigns and a delete button. Each click handler is read
 * back through composer and rebuilt only when nothing is stored yet or an input it is compared
 * against reports a change. Every id-based action receives campaignId, and the refresh, export,
 * duplicate and mark-complete actions also receive feedbackState. The holders saveGroupState and
 * deleteState go straight into toggle actions, while isRefreshing also drives the refresh label.
 */
package app.campaign.ui

import S.Y_2
import android.content.Context
import app.entity.CampaignEntity
import app.screens.ToggleAction
import app.campaign2.CampaignStats
import app.ui.components.UiComponents
import app.campaign3.CampaignWizardViewModel
import java.util.Locale

/**
 * campaign is read only for its status, stats only in the completed and cancelled branch, context
 * only by the export action and onDuplicate only by the duplicate action.
 */
class CampaignActionsItem(
    @JvmField val campaign: CampaignEntity,
    @JvmField val viewModel: CampaignWizardViewModel,
    @JvmField val campaignId: Long,
    @JvmField val stats: CampaignStats,
    @JvmField val context: Context,
    @JvmField val isRefreshing: Y_2,
    @JvmField val feedbackState: Y_2,
    @JvmField val onDuplicate: j4.c_2,
    @JvmField val saveGroupState: Y_2,
    @JvmField val deleteState: Y_2,
) : j4.f_2 {
    override fun d(itemScope: Any?, composerObject: Any?, changedFlags: Any?): Any {
        itemScope as A.c_2
        val composer = composerObject as S.p
        val changed = (changedFlags as Number).toInt()
        // The panel is skipped, with only composer.Q() called, when changed has bit 16 set and bit
        // 1 clear and composer.D() is true: changed = 16 gives 16 and 0x11 = 16 and may skip,
        // while changed = 17 gives 17 and the panel is built.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The same 8f spacing goes to z.k_2.g for the column and again for every row inside
            // it.
            val spacing = 8f
            val columnArrangement = z.k_2.g(spacing)
            val modifier = e0.l_2.a
            val columnPolicy = z.r_2.a(columnArrangement, e0.b_2.D, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = e0.a_2.c(composer, modifier)
            val nodeFactory = D0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = D0.i_2.e
            S.d_2.S(composer, setMeasurePolicy, columnPolicy)
            val setLocals = D0.i_2.d
            S.d_2.S(composer, setLocals, columnLocals)
            val setCompositeKey = D0.i_2.f
            if (composer.O || composer.M() != columnKey) {
                com.google.firebase.c_2.v(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = D0.i_2.c
            S.d_2.S(composer, setModifier, columnModifier)
            val status = campaign.status
            // Lower-casing with Locale.ROOT keeps the match independent of the device language, so
            // stored values such as "RUNNING" or "Running" still reach the running branch.
            val normalizedStatus = status.lowercase(Locale.ROOT)
            val rowScope = z.Q_2.a
            val verticalAlignment = e0.b_2.A
            val empty = S.l_2.a
            // Status-dependent primary actions
            when (normalizedStatus) {
                "running" -> {
                    composer.V(-1273364398)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy = z.O_2.a(z.k_2.g(spacing), verticalAlignment, composer, 6)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e0.a_2.c(composer, fillWidth)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, setMeasurePolicy, rowPolicy)
                    S.d_2.S(composer, setLocals, rowLocals)
                    if (composer.O || composer.M() != rowKey) {
                        com.google.firebase.c_2.v(rowKey, composer, rowKey, setCompositeKey)
                    }
                    S.d_2.S(composer, setModifier, rowModifier)
                    composer.V(1508155483)
                    val pauseChanged = composer.h(viewModel)
                    var pauseAction = composer.M()
                    // The reference is replaced when composer.h(viewModel) reports a change or the
                    // value read back is the empty marker, as on the first pass; otherwise the
                    // stored one is reused.
                    if (pauseChanged || pauseAction === empty) {
                        pauseAction = viewModel::pause
                        composer.f0(pauseAction)
                    }
                    composer.p(false)
                    UiComponents.TextActionButton("Pause", pauseAction as j4.a_2, z.Q_2.a(rowScope, modifier), false, false, composer, 6, 24)
                    composer.V(1508163930)
                    val stopChanged = composer.h(viewModel)
                    var stopAction = composer.M()
                    if (stopChanged || stopAction === empty) {
                        stopAction = viewModel::stop
                        composer.f0(stopAction)
                    }
                    composer.p(false)
                    UiComponents.SelectableChip("Stop", stopAction as j4.a_2, z.Q_2.a(rowScope, modifier), false, false, false, composer, 6, 56)
                    composer.p(true)
                    composer.p(false)
                }

                "paused", "ready" -> {
                    composer.V(-1272537597)
                    // Here status is compared ignoring case, so "PAUSED" gives "Resume" and
                    // "ready" gives "Start"; both labels run the same CampaignIdAction variant 0.
                    val startLabel = if (status.equals("paused", ignoreCase = true)) "Resume" else "Start"
                    composer.V(-1149422548)
                    // Using or instead of || runs both composer.h and composer.e on every pass,
                    // even when the first already reports a change.
                    val startChanged = composer.h(viewModel) or composer.e(campaignId)
                    var startAction = composer.M()
                    if (startChanged || startAction === empty) {
                        startAction = CampaignIdAction(viewModel, campaignId, 0)
                        composer.f0(startAction)
                    }
                    composer.p(false)
                    UiComponents.SelectableChip(startLabel, startAction as j4.a_2, null, false, false, false, composer, 0, 60)
                    composer.p(false)
                }

                "completed", "cancelled" -> {
                    composer.V(-1272209586)
                    val stats = this.stats
                    // The retry chip appears only when failedCount plus errorCount is positive: 0
                    // failed and 3 errors show it, while both 0 leave the branch with just its V
                    // and p(false) calls.
                    if (stats.failedCount + stats.errorCount > 0) {
                        composer.V(-1149410637)
                        val retryChanged = composer.h(viewModel) or composer.e(campaignId)
                        var retryAction = composer.M()
                        if (retryChanged || retryAction === empty) {
                            retryAction = CampaignIdAction(viewModel, campaignId, 1)
                            composer.f0(retryAction)
                        }
                        composer.p(false)
                        UiComponents.SelectableChip("Retry send failures", retryAction as j4.a_2, null, false, false, false, composer, 6, 60)
                    }
                    composer.p(false)
                }

                else -> {
                    // Any other status, such as an empty string or an unknown value, adds no
                    // primary action but still makes its own V and p(false) pair like the other
                    // branches.
                    composer.V(-1271841802)
                    composer.p(false)
                }
            }
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val refreshRowPolicy = z.O_2.a(z.k_2.g(spacing), verticalAlignment, composer, 6)
            val refreshRowKey = composer.P
            val refreshRowLocals = composer.m()
            val refreshRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, refreshRowPolicy)
            S.d_2.S(composer, setLocals, refreshRowLocals)
            if (composer.O || composer.M() != refreshRowKey) {
                com.google.firebase.c_2.v(refreshRowKey, composer, refreshRowKey, setCompositeKey)
            }
            S.d_2.S(composer, setModifier, refreshRowModifier)
            // isRefreshing.value must hold a Boolean, since the cast throws otherwise; while it is
            // true the label changes and the refreshEnabled value passed to the button is false.
            val refreshLabel = if (isRefreshing.value as Boolean) "Refreshing\u2026" else "Refresh status"
            val refreshEnabled = !(isRefreshing.value as Boolean)
            val refreshModifier = z.Q_2.a(rowScope, modifier)
            composer.V(1508206939)
            // The refresh handler is compared against viewModel and campaignId only; isRefreshing
            // and feedbackState are handed to CampaignStateAction variant 1 but never trigger a
            // rebuild.
            val refreshChanged = composer.h(viewModel) or composer.e(campaignId)
            var refreshAction = composer.M()
            if (refreshChanged || refreshAction === empty) {
                refreshAction = CampaignStateAction(viewModel, campaignId, isRefreshing, feedbackState, 1)
                composer.f0(refreshAction)
            }
            composer.p(false)
            UiComponents.TextActionButton(refreshLabel, refreshAction as j4.a_2, refreshModifier, refreshEnabled, false, composer, 0, 16)
            composer.V(1508224882)
            // Export is CampaignStateAction variant 2 and additionally compares context, so a
            // different Context rebuilds the handler.
            val exportChanged = composer.h(viewModel) or composer.e(campaignId) or composer.h(context)
            var exportAction = composer.M()
            if (exportChanged || exportAction === empty) {
                exportAction = CampaignStateAction(viewModel, campaignId, context, feedbackState, 2)
                composer.f0(exportAction)
            }
            composer.p(false)
            UiComponents.TextActionButton("Export CSV", exportAction as j4.a_2, z.Q_2.a(rowScope, modifier), false, false, composer, 6, 24)
            composer.p(true)
            val manageRowPolicy = z.O_2.a(z.k_2.g(spacing), verticalAlignment, composer, 6)
            val manageRowKey = composer.P
            val manageRowLocals = composer.m()
            val manageRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, manageRowPolicy)
            S.d_2.S(composer, setLocals, manageRowLocals)
            if (composer.O || composer.M() != manageRowKey) {
                com.google.firebase.c_2.v(manageRowKey, composer, manageRowKey, setCompositeKey)
            }
            S.d_2.S(composer, setModifier, manageRowModifier)
            composer.V(1508257735)
            // Duplicate is variant 3 and also compares onDuplicate, through composer.f rather than
            // composer.h.
            val duplicateChanged = composer.h(viewModel) or composer.e(campaignId) or composer.f(onDuplicate)
            var duplicateAction = composer.M()
            if (duplicateChanged || duplicateAction === empty) {
                duplicateAction = CampaignStateAction(viewModel, campaignId, onDuplicate, feedbackState, 3)
                composer.f0(duplicateAction)
            }
            composer.p(false)
            UiComponents.TextActionButton("Duplicate", duplicateAction as j4.a_2, z.Q_2.a(rowScope, modifier), false, false, composer, 6, 24)
            composer.V(1508273571)
            // The save-as-group toggle compares no input, so the ToggleAction on saveGroupState,
            // variant 9, is built only when the empty marker is read back and is reused on every
            // later pass.
            var saveGroupAction = composer.M()
            if (saveGroupAction === empty) {
                saveGroupAction = ToggleAction(saveGroupState, 9)
                composer.f0(saveGroupAction)
            }
            composer.p(false)
            UiComponents.TextActionButton("Save as group", saveGroupAction as j4.a_2, z.Q_2.a(rowScope, modifier), false, false, composer, 54, 24)
            composer.p(true)
            composer.V(-1149320602)
            // Mark complete is offered for every status outside completed and cancelled, including
            // running, paused, ready and unrecognised values, so a running campaign shows it next
            // to Pause and Stop.
            val finishedStatuses = setOf("completed", "cancelled")
            if (!finishedStatuses.contains(status.lowercase(Locale.ROOT))) {
                composer.V(-1149314606)
                val completeChanged = composer.h(viewModel) or composer.e(campaignId)
                var completeAction = composer.M()
                if (completeChanged || completeAction === empty) {
                    completeAction = MarkCompleteAction(viewModel, campaignId, feedbackState)
                    composer.f0(completeAction)
                }
                composer.p(false)
                UiComponents.TextActionButton("Mark complete", completeAction as j4.a_2, null, false, false, composer, 6, 28)
            }
            // The stored delete handler is read through N1.a_2.f with its own key; a ToggleAction
            // on deleteState, variant 10, is stored only when that value is the empty marker, and
            // the delete button is shown for every status.
            var deleteAction = N1.a_2.f(-1149305500, composer, false)
            if (deleteAction === empty) {
                deleteAction = ToggleAction(deleteState, 10)
                composer.f0(deleteAction)
            }
            composer.p(false)
            UiComponents.DeleteButton("Delete campaign", deleteAction as j4.a_2, false, composer, 54, 4)
            composer.p(true)
        }
        return Unit
    }
}
