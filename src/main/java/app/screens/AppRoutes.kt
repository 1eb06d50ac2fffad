package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import animation.TemplateEditScreen
import app.templates.TemplatesScreen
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
    // Issue 12 (templates, settings, setup sync, about, tips). RouteContent 18: the templates list; a row or "New"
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
    // End of issue 12's routes.
}
