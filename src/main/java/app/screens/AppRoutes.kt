package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.keys.groupDetailScreen
import contacts.ContactScreens
import java.net.URLEncoder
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
            onCompose = { phone, name, id ->
                navController.navigate(
                    "compose_message?phone=${URLEncoder.encode(phone, "UTF-8")}&name=${URLEncoder.encode(name, "UTF-8")}&contactId=$id"
                )
            }
        )
    }
    composable("group/{groupId}", listOf(navArgument("groupId") { type = NavType.LongType })) { entry ->
        groupDetailScreen(
            groupId = entry.arguments?.getLong("groupId") ?: 0L,
            onBack = { navController.popBackStack() },
            onOpenContact = { navController.navigate("contact/$it") }
        )
    }
    // Imports and backup (issue 11). RouteContent 16: backup & restore.
    composable("backup_restore") { sheets.SheetBody(onBack = { navController.popBackStack() }) }
    // RouteContent 28: the phonebook import (the contacts tab's import row).
    composable("phonebook_import") { dialogs.ChoiceDialog(onBack = { navController.popBackStack() }) }
    // RouteContent 20: the file import; "Open group" opens the new group above the contacts tab.
    composable("file_import") {
        animation.ImportContactsScreen(
            onBack = { navController.popBackStack() },
            onOpenGroup = { id -> navController.navigate("group/$id") { popUpTo("contacts") } }
        )
    }
}
