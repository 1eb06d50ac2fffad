/*
 * Fills a list scope with the campaign detail sections in a fixed order: performance, delivery,
 * auto-repeat, the numbers header, one row per recipient, an optional history section, the banner
 * and the controls. Each section object is wrapped by a0.b_2 with its own integer key and
 * registered through A.j.b0 under a string key. Recipients instead go through scope.c0 with a
 * count, a key factory and a content-type object. Of the constructor's states, only historyState
 * is read here; the others are passed through to the section objects.
 */
package app.campaign.ui

import B.Z_2
import S.Y_2
import actions.BannerContent
import actions.PerformanceContent
import actions.RecipientKey
import android.content.Context
import controller.CampaignController
import app.entity.CampaignEntity
import lists.ItemContentType
import app.campaign3.CampaignWizardViewModel
import java.text.SimpleDateFormat

/** Builds the items of the campaign detail lazy column. */
class CampaignDetailContent(
    @JvmField val recipients: List<*>,
    @JvmField val campaign: CampaignEntity,
    @JvmField val controller: CampaignController,
    @JvmField val historyState: Y_2,
    @JvmField val autoRepeatState: Y_2,
    @JvmField val statusState: Y_2,
    @JvmField val sendStatusState: Y_2,
    @JvmField val errorState: Y_2,
    @JvmField val tagState: Y_2,
    @JvmField val sender: CampaignWizardViewModel,
    @JvmField val delayMillis: Long,
    @JvmField val repeatState: Y_2,
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val bannerState: Y_2,
    @JvmField val numbersState: Y_2,
    @JvmField val numbersSummary: Y_2,
    @JvmField val context: Context,
    @JvmField val sendingState: Y_2,
    @JvmField val onControlAction: j4.c_2,
    @JvmField val pendingState: Y_2,
    @JvmField val confirmState: Y_2
) : j4.c_2 {

    /**
     * scopeArg must be an A.j or the cast throws; the method returns W3.o_2.a after adding all
     * sections.
     */
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as A.j
        val campaign = this.campaign
        val controller = this.controller
        val historyState = this.historyState
        val performance = PerformanceContent(controller, campaign, historyState, 6)
        A.j.b0(scope, "perf", a0.b_2(26331247, performance, true), 2)
        val delivery = DeliveryContent(controller, campaign, 1)
        A.j.b0(scope, "delivery", a0.b_2(-361503208, delivery, true), 2)
        val sender = this.sender
        val autoRepeatState = this.autoRepeatState
        val statusState = this.statusState
        val sendStatusState = this.sendStatusState
        val errorState = this.errorState
        val tagState = this.tagState
        val delayMillis = this.delayMillis
        val repeatState = this.repeatState
        val dateFormat = this.dateFormat
        val bannerState = this.bannerState
        // AutoRepeatContent is the only section given the tag, repeat, status, send-status and
        // error states, together with the view model and delay.
        val autoRepeat = AutoRepeatContent(autoRepeatState, statusState, sendStatusState, errorState, tagState, campaign, sender, delayMillis, repeatState, dateFormat, bannerState, 1)
        A.j.b0(scope, "auto_repeat", a0.b_2(-111401929, autoRepeat, true), 2)
        val numbersState = this.numbersState
        val numbersSummary = this.numbersSummary
        val recipients = this.recipients
        // The header is added whether or not recipients is empty.
        val numbersHeader = NumbersHeaderContent(controller, recipients, numbersState, numbersSummary, 1)
        A.j.b0(scope, "numbers_header", a0.b_2(138699350, numbersHeader, true), 2)
        val recipientKey = RecipientKey(19)
        // The row count is recipients.size, and the key factory and content type are built over
        // the same list, so an empty list adds no rows while the header still appears.
        val size = recipients.size
        val keyFactory = Z_2(10, recipientKey, recipients)
        val contentType = ItemContentType(recipients, 1)
        val context = this.context
        val numberRow = NumberRowContent(recipients, sender, context, bannerState)
        scope.c0(size, keyFactory, contentType, a0.b_2(-632812321, numberRow, true))
        // historyState must hold a List; a non-empty history takes precedence, so three entries
        // add "history" whatever the campaign status is.
        if (!(historyState.value as List<*>).isEmpty()) {
            val history = HistoryContent(historyState, dateFormat, 1)
            A.j.b0(scope, "history", a0.b_2(-214648716, history, true), 2)
        } else if (s4.o_2.q(campaign.status, "completed", true)) {
            A.j.b0(scope, "history_empty", CampaignSingletons.historyEmptyContent, 2)
        }
        // The banner section reads the same bannerState that the auto-repeat, number rows and
        // controls receive.
        val banner = BannerContent(bannerState, 7)
        A.j.b0(scope, "banner", a0.b_2(388800629, banner, true), 2)
        val pendingState = this.pendingState
        val confirmState = this.confirmState
        val sendingState = this.sendingState
        val onControlAction = this.onControlAction
        // Controls are added last and are the only section given onControlAction, pendingState and
        // confirmState.
        val controls = ControlsContent(campaign, sender, delayMillis, controller, context, sendingState, bannerState, onControlAction, pendingState, confirmState)
        A.j.b0(scope, "controls", a0.b_2(638901908, controls, true), 2)
        return W3.o_2.a
    }
}
