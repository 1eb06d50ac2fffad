/*
 * Turns many screen events into actions through one function object, with kind picking the branch
 * at construction. Target and state are fixed when the object is built and are cast inside the
 * chosen branch, while value is the argument passed on each call. Most branches navigate, hand a
 * job and a view model's viewModelScope to w_2.p, share an exported file, fill a lazy list, or
 * update settings; kinds 11 to 13 instead return a changed copy of an AutomationSettingsEntity. If
 * kind does not match the types actually passed, the branch fails with a ClassCastException when
 * it casts them.
 */
package app.screens

import A.j
import K1.F_2
import S.Y_2
import W3.h_2
import a0.b_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.gartelio.viewmodel.GarteLioViewModel
import app.gartelio.viewmodel.SelectSelectionJob
import app.gartelio.viewmodel.ToggleOffer
import app.campaign.actions.ContentTypeLambda
import app.contacts.HeaderContent
import app.contacts.ListItemContent
import app.contacts3.ContactsViewModel
import app.contacts3.PasteImportJob
import app.entity.AutomationProduct
import app.entity.AutomationSettingsEntity
import app.entity.ContactEntity
import app.notifications.PersonalNotifier
import app.settings.SettingsViewModel
import app.setup.SetupPackHelper
import fileimport.FileImportViewModel
import fileimport.ImportFileCoroutine
import java.io.File
import java.net.URLEncoder
import lists.ItemKeyLambda
import org.json.JSONObject
import selection.SelectionOption
import t4.w_2
import app.campaign3.CampaignWizardViewModel

/** Shared callback; [kind] selects what is done with [target] and [state]. */
class CampaignCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val state: Any?,
) : (Any?) -> Any? {

    /**
     * The casts to generic types such as Y_2<Any?>, LinkedHashMap<*, *> and (Any?) -> Any? cannot
     * be checked at runtime, so the warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every branch except 11, 12 and 13 falls through to the final return of Unit; those three
        // return a new settings object and skip it.
        when (kind) {
            0 -> {
                // The state flag is cleared before navigating, so it is set to false whichever
                // option was chosen.
                val option = value as NewOption
                (state as Y_2<Any?>).value = false
                val navController = target as F_2
                when (option) {
                    NewOption.COMPOSE -> {
                        // The phone and name query parameters are URL-encoded with the name of
                        // this charset, and contactId is always sent as -1.
                        val charset = s4.a_2.a
                        F_2.m(
                            navController,
                            "compose_message?phone=${URLEncoder.encode("", charset.name())}" +
                                "&name=${URLEncoder.encode("", charset.name())}&contactId=-1",
                            null,
                            6,
                        )
                    }
                    // POWER and CAMPAIGN both open the same campaign_wizard route, so the two
                    // options differ only in the menu.
                    NewOption.POWER -> F_2.m(navController, "campaign_wizard", null, 6)
                    NewOption.CAMPAIGN -> F_2.m(navController, "campaign_wizard", null, 6)
                    NewOption.IMPORT -> F_2.m(navController, "file_import", null, 6)
                    NewOption.TEMPLATE -> F_2.m(navController, "templates", null, 6)
                }
            }
            1 -> {
                // State is only cast here and is otherwise unused, so a wrong state type still
                // throws before target.e(null) runs.
                state as B4.c_2
                (target as B4.d_2).e(null)
            }
            2 -> {
                val on = value as Boolean
                val productId = (state as AutomationProduct).id
                val vm = target as GarteLioViewModel
                // The new switch value and the product's id both go into ToggleOffer, which is
                // passed with the view model's scope to w_2.p.
                w_2.p(vm.viewModelScope, null, ToggleOffer(vm, productId, on, null), 3)
            }
            3 -> {
                val optionId = (state as SelectionOption).id
                val vm = target as GarteLioViewModel
                // Only the option's id is passed on, never the whole SelectionOption.
                w_2.p(vm.viewModelScope, null, SelectSelectionJob(vm, optionId, null), 3)
            }
            4 -> {
                val file = value as File?
                val status = state as Y_2<Any?>
                // A null file is taken as a failed export, and the status gets the failure message
                // with true as its second argument.
                if (file == null) {
                    status.value = h_2("Export failed", true)
                } else {
                    val context = target as Context
                    try {
                        // FileProvider builds a content URI whose authority is the package name
                        // plus ".fileprovider"; getUriForFile throws if the file is not under a
                        // path configured for that provider, and the catch below handles that.
                        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                        val send = Intent(Intent.ACTION_SEND).apply {
                            type = "text/csv"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            putExtra(Intent.EXTRA_SUBJECT, file.name)
                            // Without this flag the app chosen to receive the share could not open
                            // the content URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        context.startActivity(Intent.createChooser(send, "Export campaign report"))
                    } catch (error: Exception) {
                        status.value = h_2("No app to share the report", true)
                        // Returning here stops the success status below from overwriting the error
                        // status.
                        return Unit
                    }
                    // This line is reached only when both the URI lookup and startActivity
                    // finished without throwing.
                    status.value = h_2("Report ready", false)
                }
            }
            5 -> {
                // Only the contact's id is passed, so toggleSegment works on ids and not on entity
                // objects.
                val contactId = (state as ContactEntity).id
                (target as CampaignWizardViewModel).toggleSegment(contactId)
            }
            6 -> {
                val raw = value as String
                val vm = target as ContactsViewModel
                // The pasted text goes to PasteImportJob without changes, and the state flag is
                // cleared right after the job is handed to w_2.p.
                w_2.p(vm.viewModelScope, null, PasteImportJob(vm, raw, null), 3)
                (state as Y_2<Any?>).value = false
            }
            7 -> {
                val scope = value as j
                // A LinkedHashMap keeps insertion order, so the sections appear in the order the
                // map was filled; each key adds one header item and then one row per contact in
                // its list.
                for ((key, entries) in target as LinkedHashMap<*, *>) {
                    val letter = key as String
                    val contactList = entries as List<*>
                    // The header key is "header_" plus the letter, so for the letter "A" the key
                    // is "header_A".
                    j.b0(scope, "header_$letter", b_2(-1087589055, HeaderContent(letter, 3), true), 2)
                    val keySelector = RowKeySelector(24)
                    // The row count is the list's size, and the key lambda, content-type lambda
                    // and content all read the same contactList, so row i always uses
                    // contactList[i].
                    scope.c0(
                        contactList.size,
                        ItemKeyLambda(15, keySelector, contactList),
                        ContentTypeLambda(contactList, 3),
                        b_2(-632812321, ListItemContent(0, contactList, state as (Any?) -> Any?), true),
                    )
                }
            }
            8 -> {
                val scope = value as j
                val keySelector = RowKeySelector(23)
                // Unlike kind 7 this adds a single flat run of rows with no headers, using
                // selector 23, key variant 16 and content-type variant 4.
                val groups = target as List<*>
                scope.c0(
                    groups.size,
                    ItemKeyLambda(16, keySelector, groups),
                    ContentTypeLambda(groups, 4),
                    b_2(-632812321, ListItemContent(1, groups, state as (Any?) -> Any?), true),
                )
            }
            9 -> {
                // A null uri does nothing, and no import is started.
                val uri = value as Uri?
                if (uri != null) {
                    // The query may return null; cursor?.use then gives a null name, and when it
                    // does return a cursor, use closes it.
                    val cursor = (target as Context).contentResolver.query(uri, null, null, null, null)
                    val name: String? = cursor?.use { c ->
                        val col = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // getColumnIndex returns -1 when DISPLAY_NAME is missing, and an empty
                        // cursor fails moveToFirst; in both cases the name is null.
                        if (c.moveToFirst() && col >= 0) c.getString(col) else null
                    }
                    val vm = state as FileImportViewModel
                    // The import is started even when the name is null, and the uri is always
                    // passed on.
                    w_2.p(vm.viewModelScope, null, ImportFileCoroutine(null, uri, name, vm), 3)
                }
            }
            10 -> {
                val on = value as Boolean
                val vm = state as SettingsViewModel
                if (on) {
                    // The channel is set up before the setting is turned on; turning it off does
                    // no channel work.
                    PersonalNotifier.ensureChannel(target as Context)
                    vm.setNotificationsEnabled(true)
                } else {
                    vm.setNotificationsEnabled(false)
                }
            }
            11 -> {
                val settings = value as AutomationSettingsEntity
                val current = target as AutomationSettingsEntity
                val smsPromoProds = state as List<*>
                // The new index is the old index from target plus the list's size, so with an
                // index of 5 and 3 products it becomes 8; the incoming settings' own index is not
                // used.
                return settings.copy(smsPromoRotationIndex = (smsPromoProds.size + current.smsPromoRotationIndex))
            }
            12 -> {
                val settings = value as AutomationSettingsEntity
                val lineMode = target as String
                return settings.copy(
                    selectedLineMode = lineMode,
                    selectedSubscriptionIdsCsv = if (lineMode == "specific") state as String else "",
                )
            }
            13 -> {
                val baseline = value as AutomationSettingsEntity
                target as SetupPackHelper
                val json = state as JSONObject
                // Each field takes its JSON value only when the key is present and otherwise keeps
                // the baseline, and string fields are read with SetupPackHelper.readString using
                // the baseline as the fallback. updatedAt is always set to the current time, even
                // when the JSON has no keys.
                return baseline.copy(
                    masterEnabled = if (json.has("masterEnabled")) json.optBoolean("masterEnabled", baseline.masterEnabled) else baseline.masterEnabled,
                    autoReplyEnabled = if (json.has("autoReplyEnabled")) json.optBoolean("autoReplyEnabled", baseline.autoReplyEnabled) else baseline.autoReplyEnabled,
                    followUpEnabled = if (json.has("followUpEnabled")) json.optBoolean("followUpEnabled", baseline.followUpEnabled) else baseline.followUpEnabled,
                    promoEnabled = if (json.has("promoEnabled")) json.optBoolean("promoEnabled", baseline.promoEnabled) else baseline.promoEnabled,
                    includeOutgoing = if (json.has("includeOutgoing")) json.optBoolean("includeOutgoing", baseline.includeOutgoing) else baseline.includeOutgoing,
                    includeIncomingMissed = if (json.has("includeIncomingMissed")) json.optBoolean("includeIncomingMissed", baseline.includeIncomingMissed) else baseline.includeIncomingMissed,
                    includeIncomingAnswered = if (json.has("includeIncomingAnswered")) json.optBoolean("includeIncomingAnswered", baseline.includeIncomingAnswered) else baseline.includeIncomingAnswered,
                    selectedLineMode = SetupPackHelper.readString(json, "selectedLineMode", baseline.selectedLineMode),
                    selectedSubscriptionIdsCsv = SetupPackHelper.readString(json, "selectedSubscriptionIdsCsv", baseline.selectedSubscriptionIdsCsv),
                    ownerNotifyMode = SetupPackHelper.readString(json, "ownerNotifyMode", baseline.ownerNotifyMode),
                    followUpDelayMinutes = if (json.has("followUpDelayMinutes")) json.optInt("followUpDelayMinutes", baseline.followUpDelayMinutes) else baseline.followUpDelayMinutes,
                    followUpRepeatMinutes = if (json.has("followUpRepeatMinutes")) json.optInt("followUpRepeatMinutes", baseline.followUpRepeatMinutes) else baseline.followUpRepeatMinutes,
                    autoReplyDelayMinutes = if (json.has("autoReplyDelayMinutes")) json.optInt("autoReplyDelayMinutes", baseline.autoReplyDelayMinutes) else baseline.autoReplyDelayMinutes,
                    autoReplyCooldownMinutes = if (json.has("autoReplyCooldownMinutes")) json.optInt("autoReplyCooldownMinutes", baseline.autoReplyCooldownMinutes) else baseline.autoReplyCooldownMinutes,
                    promoDelayMinutes = if (json.has("promoDelayMinutes")) json.optInt("promoDelayMinutes", baseline.promoDelayMinutes) else baseline.promoDelayMinutes,
                    promoCooldownMinutes = if (json.has("promoCooldownMinutes")) json.optInt("promoCooldownMinutes", baseline.promoCooldownMinutes) else baseline.promoCooldownMinutes,
                    promoProductGapMinutes = if (json.has("promoProductGapMinutes")) json.optInt("promoProductGapMinutes", baseline.promoProductGapMinutes) else baseline.promoProductGapMinutes,
                    dailySmsLimit = if (json.has("dailySmsLimit")) json.optInt("dailySmsLimit", baseline.dailySmsLimit) else baseline.dailySmsLimit,
                    promoPickMode = SetupPackHelper.readString(json, "promoPickMode", baseline.promoPickMode),
                    smsMasterEnabled = if (json.has("smsMasterEnabled")) json.optBoolean("smsMasterEnabled", baseline.smsMasterEnabled) else baseline.smsMasterEnabled,
                    smsAutoReplyEnabled = if (json.has("smsAutoReplyEnabled")) json.optBoolean("smsAutoReplyEnabled", baseline.smsAutoReplyEnabled) else baseline.smsAutoReplyEnabled,
                    smsFollowUpEnabled = if (json.has("smsFollowUpEnabled")) json.optBoolean("smsFollowUpEnabled", baseline.smsFollowUpEnabled) else baseline.smsFollowUpEnabled,
                    smsPromoEnabled = if (json.has("smsPromoEnabled")) json.optBoolean("smsPromoEnabled", baseline.smsPromoEnabled) else baseline.smsPromoEnabled,
                    smsAutoReplyDelayMinutes = if (json.has("smsAutoReplyDelayMinutes")) json.optInt("smsAutoReplyDelayMinutes", baseline.smsAutoReplyDelayMinutes) else baseline.smsAutoReplyDelayMinutes,
                    smsAutoReplyCooldownMinutes = if (json.has("smsAutoReplyCooldownMinutes")) json.optInt("smsAutoReplyCooldownMinutes", baseline.smsAutoReplyCooldownMinutes) else baseline.smsAutoReplyCooldownMinutes,
                    smsFollowUpDelayMinutes = if (json.has("smsFollowUpDelayMinutes")) json.optInt("smsFollowUpDelayMinutes", baseline.smsFollowUpDelayMinutes) else baseline.smsFollowUpDelayMinutes,
                    smsFollowUpRepeatMinutes = if (json.has("smsFollowUpRepeatMinutes")) json.optInt("smsFollowUpRepeatMinutes", baseline.smsFollowUpRepeatMinutes) else baseline.smsFollowUpRepeatMinutes,
                    smsPromoDelayMinutes = if (json.has("smsPromoDelayMinutes")) json.optInt("smsPromoDelayMinutes", baseline.smsPromoDelayMinutes) else baseline.smsPromoDelayMinutes,
                    smsPromoCooldownMinutes = if (json.has("smsPromoCooldownMinutes")) json.optInt("smsPromoCooldownMinutes", baseline.smsPromoCooldownMinutes) else baseline.smsPromoCooldownMinutes,
                    updatedAt = System.currentTimeMillis(),
                )
            }
            else -> {
                (target as u4.c_2).r.removeCallbacks(state as R1.w_2)
            }
        }
        // Returning Unit marks that no settings copy was produced.
        return Unit
    }
}
