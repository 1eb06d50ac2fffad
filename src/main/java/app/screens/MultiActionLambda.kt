/*
 * Implements one Function1 whose integer branch picks among nine behaviours, and each behaviour
 * reads the three untyped captures as different types. The behaviours are: building the navigation
 * graph, filling a sectioned lazy list of templates, closing a dialog with a message, saving or
 * returning a picked contact, creating a group, and handling permission-gated toggles and the
 * notification switch. A caller must supply the captures its branch expects, because a wrong type
 * fails only when invoke runs, as a ClassCastException at the cast. Branches 3 and 4 start their
 * work as coroutines in ContactsViewModel's viewModelScope, so invoke returns before that work
 * ends. Every branch returns Unit.
 */
package app.screens

import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.campaign4.MarketingViewModel
import app.campaign.actions.ComposableSingletons
import app.campaign.actions.ItemContentType
import app.campaign.StateTransform
import app.campaign.ui.CampaignActionLambda
import app.contacts3.ContactsViewModel
import app.contacts3.CreateGroup
import app.contacts3.SaveContactFromPicker
import app.data.TemplateCategories
import app.lazy.KeyAtIndex
import app.settings.SettingsViewModel
import app.sms.ui.ThreadItemContent
import app.templates.TemplateActions
import app.util.readPickedContact
import app.util.setUpNotifications
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback shared by several screens; [branch] selects the behaviour and the
 * captured values are read according to it.
 */
class MultiActionLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    /**
     * Captures are copied into locals once, and each branch casts them to the types it needs. The
     * else arm handles every branch value other than 0 to 7.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val capture3 = this.capture3
        val capture2 = this.capture2
        val capture1 = this.capture1
        when (this.branch) {
            0 -> {
                // Branch 0: p1 is the NavHost's NavGraphBuilder and capture1 its controller. The
                // route strings registered here are the ones NavigateLambda builds and
                // RouteArgLambda pops back to, so renaming a route here needs the matching change
                // in those places.
                val builder = p1 as NavGraphBuilder
                val navController = capture1 as NavHostController
                val d = NavDestination.Messages
                val messagesRoute = RouteContent(navController, 10)
                // Each destination's content is wrapped by composableLambdaInstance with a fixed
                // key and tracking on. RouteContent and ComposableRouteLambda receive the
                // controller and an index, and no index repeats within either class across these
                // registrations.
                builder.composable("messages", content = composableLambdaInstance(736125569, true, messagesRoute))
                builder.composable("contacts", content = composableLambdaInstance(1349524664, true, ComposableRoute(navController, capture2 as S.c0_2, 0)))
                builder.composable("campaigns", content = composableLambdaInstance(1407506937, true, ComposableRoute(navController, capture3 as S.c0_2, 1)))
                builder.composable("more", content = composableLambdaInstance(1465489210, true, ComposableRouteLambda(navController, 2)))
                builder.composable("tips", content = composableLambdaInstance(1523471483, true, ComposableRouteLambda(navController, 4)))
                // The {tipId} segment is typed long with no default, so the route must carry a
                // number, as in tip/12.
                builder.composable("tip/{tipId}", listOf(navArgument("tipId", RouteArgLambda(2) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(1581453756, true, ComposableRouteLambda(navController, 5)))
                builder.composable("growth_hub", content = composableLambdaInstance(1639436029, true, ComposableRouteLambda(navController, 6)))
                builder.composable("growth_payments", content = composableLambdaInstance(1697418302, true, ComposableRouteLambda(navController, 7)))
                builder.composable("growth_sales_templates", content = composableLambdaInstance(1755400575, true, RouteContent(navController, 0)))
                builder.composable("growth_birthday", content = composableLambdaInstance(1813382848, true, RouteContent(navController, 1)))
                builder.composable("growth_reminders", content = composableLambdaInstance(-1730814548, true, RouteContent(navController, 2)))
                builder.composable("growth_stall", content = composableLambdaInstance(-1672832275, true, RouteContent(navController, 3)))
                builder.composable("growth_coupons", content = composableLambdaInstance(-1614850002, true, RouteContent(navController, 4)))
                builder.composable("growth_drip", content = composableLambdaInstance(-1556867729, true, RouteContent(navController, 5)))
                builder.composable("call_automation", content = composableLambdaInstance(-1498885456, true, RouteContent(navController, 6)))
                builder.composable("sms_automation", content = composableLambdaInstance(-1440903183, true, RouteContent(navController, 7)))
                builder.composable("call_automation_profile", content = composableLambdaInstance(-1382920910, true, RouteContent(navController, 8)))
                builder.composable("call_automation_templates", content = composableLambdaInstance(-1324938637, true, RouteContent(navController, 9)))
                builder.composable("call_automation_products", content = composableLambdaInstance(-1266956364, true, RouteContent(navController, 11)))
                // Query arguments may be left out of the URL, so each one gets a default. Opening
                // call_automation_template bare gives templateId 0 and type an empty string.
                builder.composable("call_automation_template?templateId={templateId}&type={type}", listOf(navArgument("templateId", RouteArgLambda(4) as NavArgumentBuilder.() -> Unit), navArgument("type", RouteArgLambda(5) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(-1208974091, true, RouteContent(navController, 12)))
                builder.composable("about_us", content = composableLambdaInstance(66635915, true, RouteContent(navController, 13)))
                builder.composable("license", content = composableLambdaInstance(124618188, true, RouteContent(navController, 14)))
                builder.composable("appearance_settings", content = composableLambdaInstance(182600461, true, RouteContent(navController, 15)))
                builder.composable("backup_restore", content = composableLambdaInstance(240582734, true, RouteContent(navController, 16)))
                builder.composable("setup_sync", content = composableLambdaInstance(298565007, true, RouteContent(navController, 17)))
                builder.composable("templates", content = composableLambdaInstance(356547280, true, RouteContent(navController, 18)))
                // templateId defaults to -1. NavigateLambda branch 3 also sends -1 for a missing
                // id, so both ways of opening the editor give the screen the same value.
                builder.composable("template_editor?templateId={templateId}", listOf(navArgument("templateId", RouteArgLambda(6) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(414529553, true, RouteContent(navController, 19)))
                builder.composable("file_import", content = composableLambdaInstance(472511826, true, RouteContent(navController, 20)))
                builder.composable("sms_account", content = composableLambdaInstance(530494099, true, RouteContent(navController, 21)))
                builder.composable("sms_advanced", content = composableLambdaInstance(588476372, true, RouteContent(navController, 22)))
                builder.composable("sms_senders", content = composableLambdaInstance(1864086378, true, RouteContent(navController, 23)))
                builder.composable("sms_test", content = composableLambdaInstance(1922068651, true, RouteContent(navController, 24)))
                builder.composable("sms_balance", content = composableLambdaInstance(1980050924, true, RouteContent(navController, 25)))
                builder.composable("contact/{contactId}", listOf(navArgument("contactId", RouteArgLambda(7) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(2038033197, true, RouteContent(navController, 26)))
                builder.composable("group/{groupId}", listOf(navArgument("groupId", RouteArgLambda(8) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(2096015470, true, RouteContent(navController, 27)))
                builder.composable("phonebook_import", content = composableLambdaInstance(-2140969553, true, RouteContent(navController, 28)))
                builder.composable("campaign_wizard", content = composableLambdaInstance(-2082987280, true, RouteContent(navController, 29)))
                builder.composable("campaign/{campaignId}", listOf(navArgument("campaignId", RouteArgLambda(9) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(-2025005007, true, ComposableRouteLambda(navController, 0)))
                // phone and name default to an empty string and contactId to -1, so a plain
                // compose_message route opens with all three unset.
                builder.composable("compose_message?phone={phone}&name={name}&contactId={contactId}", listOf(navArgument("phone", RouteArgLambda(10) as NavArgumentBuilder.() -> Unit), navArgument("name", RouteArgLambda(0) as NavArgumentBuilder.() -> Unit), navArgument("contactId", RouteArgLambda(1) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(-1967022734, true, ComposableRouteLambda(navController, 1)))
                builder.composable("conversation/{threadId}", listOf(navArgument("threadId", RouteArgLambda(3) as NavArgumentBuilder.() -> Unit)), content = composableLambdaInstance(-1909040461, true, ComposableRouteLambda(navController, 3)))
                return unit
            }
            1 -> {
                // Branch 1 adds one section per category, in the order of TemplateCategories.all.
                // capture1 maps a category to its entries, and capture3 is the TemplateActions
                // handed to each row.
                val lazy = p1 as LazyListScope
                val sections = TemplateCategories.all
                val map = capture1 as LinkedHashMap<*, *>
                for (s in sections) {
                    // A category missing from the map is treated the same as one with an empty
                    // list.
                    val sectionItems = map[s] as List<*>? ?: emptyList<Any?>()
                    // Lazy list keys must be unique, so header and placeholder keys carry a prefix
                    // per category. For a category s with no entries, the list gets header_s and
                    // then empty_s.
                    lazy.item(key = "header_" + s, content = composableLambdaInstance(776831298, true, SectionContent(2, s, capture2 as j4.e_2)))
                    if (sectionItems.isEmpty()) {
                        lazy.item(key = "empty_" + s, content = ComposableSingletons.emptySection)
                    } else {
                        // The key function given to KeyAtIndex is RouteArgLambda(18), which casts
                        // its argument to AutomationTemplateEntity and returns its id. Section
                        // lists are therefore expected to hold that entity.
                        lazy.items(sectionItems.size, KeyAtIndex(9, RouteArgLambda(18), sectionItems), ItemContentType(sectionItems, 0), composableLambdaInstance(-632812321, true, ThreadItemContent(sectionItems, capture2 as j4.e_2, capture3 as TemplateActions, 2)))
                    }
                }
                return unit
            }
            2 -> {
                // Branch 2 is called with a Long. It clears the flag in capture2 and sets capture3
                // to a message paired with false; a group named Team gives Saved as group "Team".
                p1 as Long
                (capture2 as MutableState<Boolean>).value = false
                (capture3 as MutableState<Pair<String, Boolean>>).value = Pair("Saved as group \"" + (capture1 as String?) + "\"", false)
                return unit
            }
            3 -> {
                // Branch 3 handles a picker ActivityResult. If the Intent is missing, its data URI
                // is missing, or readPickedContact returns null, nothing changes, and the flag in
                // capture3 stays as it was.
                val result = p1 as ActivityResult
                val intent = result.data
                if (intent != null) {
                    val data = intent.getData()
                    if (data != null) {
                        val contact = readPickedContact(capture1 as Context, data)
                        if (contact != null) {
                            val contactsViewModel = capture2 as ContactsViewModel
                            // The save runs in the view model's scope, and the flag is cleared
                            // right after launch without waiting for the coroutine. The UI state
                            // therefore changes while the save may still be running.
                            contactsViewModel.viewModelScope.launch(block = SaveContactFromPicker(contactsViewModel, contact, null) as suspend CoroutineScope.() -> Unit)
                            (capture3 as MutableState<Boolean>).value = false
                        }
                    }
                }
                return unit
            }
            4 -> {
                // Branch 4 takes a group name and launches CreateGroup with a CampaignActionLambda
                // as its callback; that callback is built from the listener in capture2 and the
                // state in capture3. invoke returns as soon as the coroutine is launched.
                val s = p1 as String
                val mutableState = capture3 as MutableState<*>
                val listener = capture2 as (Any?) -> Any?
                val callback = CampaignActionLambda(listener, mutableState, 1)
                val contactsViewModel2 = capture1 as ContactsViewModel
                contactsViewModel2.viewModelScope.launch(block = CreateGroup(s, contactsViewModel2, callback, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            5 -> {
                // Branch 5: true calls e() on capture1 and then clears the flag in capture3. false
                // leaves the flag untouched and clears pendingImport on the view model instead.
                val booleanValue = p1 as Boolean
                val mutableState2 = capture3 as MutableState<Boolean>
                if (booleanValue) {
                    (capture1 as j4.a_2).e()
                    mutableState2.value = false
                } else {
                    (capture2 as ContactsViewModel).pendingImport.set(null)
                }
                return unit
            }
            6 -> {
                // Branch 6: enabling first checks RECEIVE_SMS, where 0 equals
                // PackageManager.PERMISSION_GRANTED. If the permission is already granted,
                // StateTransform(1) is applied at once; otherwise only the permission request is
                // launched and the view model state is left unchanged. Disabling applies
                // StateTransform(2) without any check.
                val booleanValue2 = p1 as Boolean
                val viewModel = capture2 as MarketingViewModel
                if (booleanValue2) {
                    val context2 = capture1 as Context
                    val permissions = arrayOf("android.permission.RECEIVE_SMS")
                    if (ContextCompat.checkSelfPermission(context2, permissions[0]) == 0) {
                        viewModel.updateState(StateTransform(1))
                    } else {
                        (capture3 as ActivityResultLauncher<String>).launch(permissions[0])
                    }
                } else {
                    viewModel.updateState(StateTransform(2))
                }
                return unit
            }
            7 -> {
                // Branch 7: when turning the switch off, or on an SDK below 33, the setting is
                // written straight away, and notifications are set up first when enabling. On 33
                // and above, enabling only launches the POST_NOTIFICATIONS request through
                // capture1 and does not write the setting. Example: SDK 31 with true calls
                // setUpNotifications and then setNotificationsEnabled(true).
                val booleanValue3 = p1 as Boolean
                if (!booleanValue3 || Build.VERSION.SDK_INT < 33) {
                    if (booleanValue3) {
                        setUpNotifications(capture2 as Context)
                    }
                    (capture3 as SettingsViewModel).setNotificationsEnabled(booleanValue3)
                } else {
                    (capture1 as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
                }
                return unit
            }
            else -> {
                // The else branch also reads a picked contact, but it passes the name to the
                // callback in capture2 and the phone to capture3 rather than saving it. Any
                // missing piece along the way skips both calls.
                val result = p1 as ActivityResult
                val intent2 = result.data
                if (intent2 != null) {
                    val data2 = intent2.getData()
                    if (data2 != null) {
                        val contact = readPickedContact(capture1 as Context, data2)
                        if (contact != null) {
                            val mutableState3 = capture2 as (Any?) -> Any?
                            mutableState3.invoke(contact.name)
                            (capture3 as (Any?) -> Any?).invoke(contact.phone)
                        }
                    }
                }
                return unit
            }
        }
    }

}
