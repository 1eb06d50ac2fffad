/*
 * Turns one click into one of many screen actions, chosen by the integer kind, so a screen can
 * pass around a single callable. owner and payload are untyped and are cast inside each branch to
 * the types that kind expects, so a kind paired with the wrong objects throws ClassCastException
 * when clicked, not when built. Many branches hand the work to a view model, either directly or by
 * launching a coroutine on its viewModelScope. Others write a Compose MutableState, navigate, copy
 * to the clipboard, schedule an update or start an activity. Every kind other than 0 to 24 falls
 * into the last branch, which opens the phone-number picker.
 */
package app.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.gartelio.viewmodel.GarteLioViewModel
import app.entity.MarketingSettingsEntity
import app.campaign.StateUpdater
import app.campaign3.CampaignWizardViewModel
import com.tanclick.messages.TanClickMessagesApp
import app.contacts3.ContactsTab
import app.contacts3.ContactsViewModel
import app.drip.IndustryPack
import app.entity.AutomationProduct
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.CouponEntity
import app.entity.DripSequenceEntity
import app.entity.FollowUpEntity
import app.entity.Invoice
import app.entity.PromoQueueEntity
import app.entity.QuickPreset
import app.entity.TemplateEntity
import kotlinx.coroutines.launch
import license.LicenseStatus
import app.campaign4.MarketingViewModel
import app.messages.send.MessagesViewModel
import picker.PickerSource
import app.ui.components.GroupDao
import app.sms.account.SmsViewModel as SenderIdViewModel
import app.campaign4.markPaidAndNotify
import app.campaign4.sendCoupon
import app.gartelio.viewmodel.CancelPromoJob
import app.gartelio.viewmodel.DeleteProductJob
import app.gartelio.viewmodel.MarkFollowUpDoneJob
import app.gartelio.viewmodel.ResetTemplateJob
import app.messages.send.ContactSuggestion
import app.sms2.SenderIdItem
import app.settings.SettingsViewModel

/** Click action shared by several screens; [kind] selects what is done with [owner] and [payload]. */
class SwitchAction(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : () -> Unit {
    /**
     * Each call runs exactly one branch and returns nothing, so a launched job's result never
     * reaches the caller.
     */
    override operator fun invoke() {

        when (kind) {
            // The flag is written to the settings prefs before the state flips to true, so the
            // prompt stays done after the screen is rebuilt.
            0 -> {
                val app = owner as TanClickMessagesApp
                app.secureSettings.prefs.edit { putBoolean("permissions_prompt_done", true) }
                (payload as MutableState<Boolean?>).value = true
            }
            1 -> {
                val navController = owner as NavController
                // Popping up to the graph's start destination with saveState, plus launchSingleTop
                // and restoreState, keeps one copy of each tab on the back stack. Going back to a
                // tab restores its saved state instead of stacking a new screen.
                navController.navigate(route = (payload as TabItem).tab.route) {
                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            2 -> {
                val senderId = (payload as SenderIdItem).senderId
                val viewModel = owner as SenderIdViewModel
                // The sender id is stored trimmed; setDefaultSenderId reloads the account and shows it.
                viewModel.setDefaultSenderId(senderId.trim())
            }
            3 -> {
                val productId = (payload as AutomationProduct).id
                val viewModel = owner as GarteLioViewModel
                viewModel.run(DeleteProductJob(viewModel, productId))
            }
            4 -> {
                // The template id is read from the state when the click happens, not when the
                // action is built, so later changes to the state are picked up.
                val templateId = (payload as MutableState<Long>).value
                val viewModel = owner as GarteLioViewModel
                viewModel.run(ResetTemplateJob(viewModel, templateId))
            }
            // The owner callback always gets 0L as its first argument, with the string payload as
            // its second.
            5 -> (owner as (Long, String) -> Unit).invoke(0L, payload as String)
            6 -> {
                val viewModel = owner as GarteLioViewModel
                val mode = payload as String
                viewModel.viewModelScope.launch { viewModel.repository.findTemplateForType(mode) }
            }
            7 -> {
                val followUpId = (payload as FollowUpEntity).id
                val viewModel = owner as GarteLioViewModel
                viewModel.run(MarkFollowUpDoneJob(viewModel, followUpId))
            }
            8 -> {
                val itemId = (payload as PromoQueueEntity).id
                val viewModel = owner as GarteLioViewModel
                viewModel.run(CancelPromoJob(viewModel, itemId))
            }
            9 -> {
                val group = payload as ContactGroupEntity
                val viewModel = owner as CampaignWizardViewModel
                val groupId = group.id
                viewModel.selectGroup(groupId)
            }
            10 -> (owner as CampaignWizardViewModel).toggleGroup((payload as ContactEntity).id)
            // Kind 11 replaces the whole draft body with the template's body. Kind 12 instead
            // appends the payload to what is already there: body "Hi" plus payload " there" gives
            // "Hi there".
            11 -> (owner as CampaignWizardViewModel).body.value = (payload as TemplateEntity).body
            12 -> (owner as CampaignWizardViewModel).let { viewModel ->
                viewModel.body.value = "${viewModel.body.value}${payload as String}"
            }
            13 -> {
                // The state must hold a contact when clicked; each !! throws NullPointerException
                // if it is null. The phone, name and id are passed to the owner callback in that
                // order.
                val state = payload as MutableState<ContactEntity?>
                (owner as (String, String, Long) -> Unit).invoke(
                    state.value!!.phoneE164,
                    state.value!!.displayName,
                    state.value!!.id,
                )
            }

            14 -> (owner as ContactsViewModel).filterState.value = payload as ContactsTab
            15 -> {
                // Nothing happens unless both the status and its deviceId are non-null. In that
                // case the payload must be a Context, which supplies the clipboard service.
                val status = owner as LicenseStatus?
                if (status != null) {
                    val deviceId = status.deviceId
                    if (deviceId != null) {
                        val clipboard = (payload as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("Device ID", deviceId))
                    }
                }
            }
            16 -> {
                val coupon = payload as CouponEntity
                val couponId = coupon.id
                // The coupon must carry a phone number; a null phoneE164 throws here, before any
                // coroutine is launched.
                val phone = coupon.phoneE164!!
                val viewModel = owner as MarketingViewModel
                viewModel.viewModelScope.launch { viewModel.sendCoupon(couponId, phone) }
            }
            17 -> {
                // Here the roles are swapped: owner is the sequence and payload is the state that
                // receives its id.
                val sequence = owner as DripSequenceEntity
                (payload as MutableState<Long?>).value = sequence.id
            }
            18 -> {
                val packId = (payload as IndustryPack).id
                val viewModel = owner as MarketingViewModel
                viewModel.viewModelScope.launch { viewModel.packs.apply(packId) }
            }
            19 -> {
                // MultiLambda's update 0: the settings' market-day group becomes this group.
                val group = payload as ContactGroupEntity
                (owner as MarketingViewModel).updateSettings { (it as MarketingSettingsEntity).copy(marketDayGroupId = group.id) }
            }
            20 -> {
                val invoice = payload as Invoice
                val viewModel = owner as MarketingViewModel
                val invoiceId = invoice.id
                viewModel.viewModelScope.launch { viewModel.markPaidAndNotify(invoiceId) }
            }
            21 -> {
                val viewModel = owner as MessagesViewModel
                // The suggestion's phone, name and contact id become the draft's recipient.
                viewModel.pickContact(payload as ContactSuggestion)
            }
            22 -> {
                val preset = payload as QuickPreset
                val presetBody = preset.body
                (owner as MessagesViewModel).setComposeBody(presetBody)
            }
            // One hour from now.
            23 -> GroupDao.scheduleAt(owner as Context,
                System.currentTimeMillis() + 3_600_000L,
                StateUpdater(payload as MutableState<Any?>, 4),
            )
            24 -> {
                val viewModel = owner as SettingsViewModel
                // launch returns without waiting, so the payload callback runs right away, usually
                // before save() has finished.
                viewModel.viewModelScope.launch { viewModel.save() }
                (payload as () -> Unit).invoke()
            }
            else -> {
                // When the cast to a launcher succeeds, the picker source is set to Phonebook
                // first and the picker is launched after. ACTION_PICK on the phone-data content
                // URI lets the user choose one phone-number row.
                val launcher = owner as ActivityResultLauncher<Intent>
                (payload as MutableState<PickerSource>).value = PickerSource.Phonebook
                val contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                launcher.launch(Intent(Intent.ACTION_PICK, contentUri))
            }
        }
    }
}
