package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import animation.TemplateEditScreen
import app.templates.TemplatesScreen
import app.campaign.ui.CampaignDetail
import app.keys.campaignListScreen
import sheets.SheetContent
import app.keys.groupDetailScreen
import app.keys.licenseScreen
import contacts.ContactScreens
import app.keys.composeMessageScreen
import app.keys.testSmsScreen
import app.sms.AdvancedApiScreen
import app.sms.BalanceScreen
import app.sms.SenderIdsScreen
import app.sms.SmsAccountScreen
import messaging.MessagingScreens

/**
 * Plain source of the route table of MultiActionLambda branch 0 and of the route bodies of RouteContent.kt and
 * ComposableRouteLambda.kt, which are Compose-compiler output and stay out of the build. A route joins here when
 * its screen comes into the build; the start destination is "messages".
 */
fun NavGraphBuilder.appRoutes(
    navController: NavHostController,
    contactsTrigger: MutableIntState,
    campaignsTrigger: MutableIntState
) {
    // RouteContent 10: the thread list; a thread opens its conversation (NavigateLambda case 0).
    composable("messages") {
        MessagingScreens.ThreadList(onOpenThread = { navController.navigate("conversation/$it") })
    }
    // ComposableRouteLambda 2: the "more" menu, its rows in SettingsSections' parameter order.
    composable("more") {
        MessagingScreens.SettingsSections(
            SettingsNavigateAction(navController, 8), SettingsNavigateAction(navController, 15),
            SettingsNavigateAction(navController, 16), SettingsNavigateAction(navController, 17),
            SettingsNavigateAction(navController, 18), SettingsNavigateAction(navController, 19),
            SettingsNavigateAction(navController, 20), SettingsNavigateAction(navController, 9),
            SettingsNavigateAction(navController, 10), SettingsNavigateAction(navController, 11),
            SettingsNavigateAction(navController, 12), SettingsNavigateAction(navController, 13),
            SettingsNavigateAction(navController, 14)
        )
    }
    // Campaigns: the tab (RouteContent.java type 1), the wizard (RouteContent.kt, SheetContent) and the detail
    // (ComposableRouteLambda 0); a created campaign opens with the wizard popped (NavigateLambda 7).
    composable("campaigns") {
        campaignListScreen(
            onOpenCampaign = { navController.navigate("campaign/$it") },
            onCreateCampaign = { navController.navigate("campaign_wizard") },
            createTrigger = campaignsTrigger.intValue
        )
    }
    composable("campaign_wizard") {
        SheetContent(
            onClose = { navController.popBackStack() },
            onOpenCampaign = { navController.navigate("campaign/$it") { popUpTo("campaigns") } }
        )
    }
    composable("campaign/{campaignId}", arguments = listOf(navArgument("campaignId") { type = NavType.LongType })) { entry ->
        CampaignDetail(
            entry.arguments?.getLong("campaignId") ?: 0L,
            onBack = { navController.popBackStack() },
            onAction = { navController.navigate("campaign/$it") }
        )
    }
    // Contacts: CRt0 (the tab; the FAB bumps contactsTrigger), RC26 contact/{id} (FormatLabel), RC27 group/{id}
    // (ProfileFunctions.groupDetailScreen). The tab's import row opens phonebook_import.
    composable("contacts") {
        ContactScreens.ContactsScreen(
            onOpenContact = { navController.navigate("contact/$it") },
            onOpenGroup = { navController.navigate("group/$it") },
            onImport = { navController.navigate("phonebook_import") },
            trigger = contactsTrigger.intValue
        )
    }
    composable("contact/{contactId}", listOf(navArgument("contactId") { type = NavType.LongType })) { entry ->
        ContactScreens.ContactDetail(
            contactId = entry.arguments?.getLong("contactId") ?: 0L,
            onBack = { navController.popBackStack() },
            onCompose = { phone, name, id -> SafeFunction3(navController, 0)(phone, name, id) }
        )
    }
    composable("group/{groupId}", listOf(navArgument("groupId") { type = NavType.LongType })) { entry ->
        groupDetailScreen(
            groupId = entry.arguments?.getLong("groupId") ?: 0L,
            onBack = { navController.popBackStack() },
            onOpenContact = { navController.navigate("contact/$it") }
        )
    }
    // Imports and backup. RouteContent 16: backup & restore.
    composable("backup_restore") { sheets.SheetBody(onBack = { navController.popBackStack() }) }
    // RouteContent 28: the phonebook import (the contacts tab's import row).
    composable("phonebook_import") { dialogs.ChoiceDialog(onBack = { navController.popBackStack() }) }
    // RouteContent 20: the file import; "Open group" opens the new group with the finished import popped.
    composable("file_import") {
        animation.ImportContactsScreen(
            onBack = { navController.popBackStack() },
            onOpenGroup = { id -> navController.navigate("group/$id") { popUpTo("file_import") { inclusive = true } } }
        )
    }
    // RouteContent 14: the licence screen (the More menu's License row); back pops (NavAction 20).
    composable("license") {
        licenseScreen(onBack = { navController.popBackStack() })
    }

    // Messages and the SMS account: ComposableRouteLambda 1 and 3, RouteContent 21-25.
    composable("conversation/{threadId}", listOf(navArgument("threadId") { type = NavType.LongType })) {
        MessagingScreens.ThreadDetail(it.arguments?.getLong("threadId") ?: 0L, SettingsNavigateAction(navController, 27)::invoke)
    }
    composable(
        "compose_message?phone={phone}&name={name}&contactId={contactId}",
        listOf(
            navArgument("phone") { type = NavType.StringType; defaultValue = "" },
            navArgument("name") { type = NavType.StringType; defaultValue = "" },
            navArgument("contactId") { type = NavType.LongType; defaultValue = -1L }
        )
    ) { entry ->
        val args = entry.arguments
        composeMessageScreen(
            SettingsNavigateAction(navController, 25)::invoke,
            { threadId -> navController.navigate("conversation/$threadId") { popUpTo("messages") } },
            // Navigation decodes the query's values, which SafeFunction3 encodes.
            args?.getString("phone").orEmpty(),
            args?.getString("name").orEmpty(),
            args?.getLong("contactId")?.takeIf { it > 0 }
        )
    }
    composable("sms_account") {
        SmsAccountScreen(
            NavigateAction(navController, 28)::invoke, NavigateAction(navController, 29)::invoke,
            SettingsNavigateAction(navController, 0)::invoke, SettingsNavigateAction(navController, 1)::invoke,
            SettingsNavigateAction(navController, 2)::invoke
        )
    }
    composable("sms_advanced") { AdvancedApiScreen(SettingsNavigateAction(navController, 3)::invoke) }
    composable("sms_senders") { SenderIdsScreen(SettingsNavigateAction(navController, 4)::invoke) }
    composable("sms_test") { testSmsScreen(SettingsNavigateAction(navController, 5)::invoke) }
    composable("sms_balance") { BalanceScreen(SettingsNavigateAction(navController, 6)::invoke) }

    // Growth. ComposableRouteLambda 6: the hub (SettingsNavigateAction 29 back, GrowthNavigateAction 0-6);
    // RouteContent 0-2, 5: sales templates, birthday, reminders, drip.
    composable("growth_hub") {
        animation.GrowthHubScreen(
            SettingsNavigateAction(navController, 29), GrowthNavigateAction(navController, 0),
            GrowthNavigateAction(navController, 1), GrowthNavigateAction(navController, 2),
            GrowthNavigateAction(navController, 3), GrowthNavigateAction(navController, 4),
            GrowthNavigateAction(navController, 5), GrowthNavigateAction(navController, 6)
        )
    }
    composable("growth_sales_templates") { dialogs.FormatPrompt(onBack = { navController.popBackStack() }) }
    composable("growth_birthday") { dialogs.AlertDialog(onBack = { navController.popBackStack() }) }
    composable("growth_reminders") { dialogs.ProgressDialog(onBack = { navController.popBackStack() }) }
    composable("growth_drip") { animation.NurtureSettingsScreen(onBack = { navController.popBackStack() }) }
    // ComposableRouteLambda 7 (GrowthNavigateAction 7 back, 8 sales templates); RouteContent 3 and 4.
    composable("growth_payments") {
        app.keys.billingScreen(GrowthNavigateAction(navController, 7), GrowthNavigateAction(navController, 8))
    }
    composable("growth_stall") { animation.WelcomeMessageScreen(onBack = { navController.popBackStack() }) }
    composable("growth_coupons") { dialogs.FormatTotal(onBack = { navController.popBackStack() }) }

    // Call and SMS automation. RouteContent 6-9, 11, 12: the call_automation hub (AppScreens.SettingsScreen,
    // NavigateAction 6-9), sms_automation (SheetFooter, 10-13), profile (FormatRange, 14), templates (PickerDialog, 15,
    // DispatchFunction2 0 opens a template), products (SheetHeader, 17), template editor (campaignEditorScreen, 18).
    composable("call_automation") {
        animation.SettingsScreen(
            onBack = { navController.popBackStack() },
            onOpenProfile = { navController.navigate("call_automation_profile") },
            onOpenTemplates = { navController.navigate("call_automation_templates") },
            onOpenProducts = { navController.navigate("call_automation_products") }
        )
    }
    composable("sms_automation") {
        sheets.SheetFooter(
            onBack = { navController.popBackStack() },
            onTemplates = { navController.navigate("call_automation_templates") },
            onProducts = { navController.navigate("call_automation_products") },
            onProfile = { navController.navigate("call_automation_profile") }
        )
    }
    composable("call_automation_profile") { dialogs.FormatRange(onBack = { navController.popBackStack() }) }
    composable("call_automation_templates") {
        dialogs.PickerDialog(
            onBack = { navController.popBackStack() },
            onOpen = { templateId, type -> navController.navigate("call_automation_template?templateId=$templateId&type=$type") }
        )
    }
    composable("call_automation_products") { sheets.SheetHeader(onBack = { navController.popBackStack() }) }
    composable(
        "call_automation_template?templateId={templateId}&type={type}",
        listOf(
            navArgument("templateId") { type = NavType.LongType; defaultValue = 0L },
            navArgument("type") { type = NavType.StringType; defaultValue = "" }
        )
    ) { entry ->
        app.keys.campaignEditorScreen(
            entry.arguments?.getLong("templateId") ?: 0L,
            entry.arguments?.getString("type").orEmpty(),
            onBack = { navController.popBackStack() }
        )
    }
    // Templates, settings, setup sync, about, tips. RouteContent 18: the templates list; a row or "New"
    // opens the editor (NavigateLambda case 3: a null or non-positive id becomes -1).
    composable("templates") {
        TemplatesScreen(onBack = { navController.popBackStack() }, onOpenTemplate = { id ->
            navController.navigate("template_editor?templateId=" + (id?.takeIf { it > 0L } ?: -1L))
        })
    }
    // RouteContent 19: a stored id of 0 or below becomes null (a new template).
    composable("template_editor?templateId={templateId}", listOf(navArgument("templateId") { type = NavType.LongType; defaultValue = -1L })) { entry ->
        TemplateEditScreen(entry.arguments?.getLong("templateId")?.takeIf { it > 0L }, onBack = { navController.popBackStack() })
    }
    // RouteContent 13: about us (NavAction 19 back).
    composable("about_us") { dialogs.InfoDialog(onBack = { navController.popBackStack() }) }
    // ComposableRouteLambda 4: the tips list (SmsNavAction 26 back, NavigateLambda 10 opens tip/{id}); 5: one tip.
    composable("tips") {
        app.keys.tipsScreen(onBack = { navController.popBackStack() }, onOpenTip = { navController.navigate("tip/$it") })
    }
    composable("tip/{tipId}", listOf(navArgument("tipId") { type = NavType.LongType })) { entry ->
        app.keys.TipDetailScreen(entry.arguments?.getLong("tipId") ?: 0L, onBack = { navController.popBackStack() })
    }
    // RouteContent 17: setup sync (ProfileFunctions.syncScreen).
    composable("setup_sync") { app.keys.syncScreen(onBack = { navController.popBackStack() }) }
    // RouteContent 15: appearance settings (NavAction 21 back).
    composable("appearance_settings") { animation.SettingsScreen(onBack = { navController.popBackStack() }) }
}
