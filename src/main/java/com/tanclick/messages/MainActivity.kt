package com.tanclick.messages

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Contacts
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.keys.licenseScreen
import app.license2.LicenseViewModel
import app.settings.SettingsViewModel
import app.screens.ConditionalSection
import app.screens.OnboardingPager
import app.screens.PaddedContent
import app.screens.PermissionPrompt
import app.screens.NewOption
import app.screens.Tab
import app.screens.SwitchAction
import app.screens.TabItem
import app.screens.appRoutes
import app.ui.components.messageTypeOptions
import app.verify.VerifyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import theme.AppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { StartContent() } }
    }
}

/**
 * The start: the loading content while the start state loads, the onboarding pager on the first run, the
 * permission prompt once, then the licence gate: the shell only while the licence is active, else the licence
 * screen in its required mode.
 */
@Composable
private fun StartContent() {
    val activity = LocalContext.current as ComponentActivity
    val app = activity.application as TanClickMessagesApp
    val verifyViewModel: VerifyViewModel = viewModel(activity)
    val licenseViewModel: LicenseViewModel = viewModel(activity)
    val onboardingDone by verifyViewModel.onboardingDone.collectAsState()
    val licenseState by licenseViewModel.uiState.collectAsState()
    val promptDone = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(Unit) {
        promptDone.value = withContext(Dispatchers.IO) { app.secureSettings.prefs.getBoolean("permissions_prompt_done", false) }
    }
    when {
        onboardingDone == null || promptDone.value == null || licenseState.status == null -> Scaffold { PaddedContent(it) }
        onboardingDone == false -> Scaffold { OnboardingPager(verifyViewModel, viewModel<SettingsViewModel>(activity), it) }
        promptDone.value == false -> Scaffold { PermissionPrompt(app, promptDone, it) }
        licenseState.status?.active == true -> MainShell()
        else -> Scaffold { Box(Modifier.padding(it)) { licenseScreen(null, required = true) } }
    }
}

private val tabItems = listOf(
    TabItem(Tab.Messages, Icons.Outlined.Chat, Tab.Messages.labelRes),
    TabItem(Tab.Contacts, Icons.Outlined.Contacts, Tab.Contacts.labelRes),
    TabItem(Tab.Campaigns, Icons.Outlined.Campaign, Tab.Campaigns.labelRes),
    TabItem(Tab.More, Icons.Outlined.MoreHoriz, Tab.More.labelRes)
)

/** The shell: bottom tabs, the NavHost of the app's routes, the FAB and the New sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainShell() {
    val navController = rememberNavController()
    val intent = (LocalContext.current as? ComponentActivity)?.intent
    val contactsTrigger = remember { mutableIntStateOf(0) }
    val campaignsTrigger = remember { mutableIntStateOf(0) }
    val showNewSheet = remember { mutableStateOf(false) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    Scaffold(
        bottomBar = {
            NavigationBar {
                tabItems.forEach { item ->
                    NavigationBarItem(
                        selected = currentRoute == item.tab.route,
                        onClick = SwitchAction(1, navController, item),
                        icon = { Icon(item.icon, contentDescription = null) },
                        label = { Text(stringResource(item.labelRes)) }
                    )
                }
            }
        },
        floatingActionButton = {
            ConditionalSection(
                visible = tabItems.any { it.tab != Tab.More && it.tab.route == currentRoute },
                currentRoute = currentRoute,
                contactsTrigger = contactsTrigger,
                campaignsTrigger = campaignsTrigger,
                showNewSheet = showNewSheet
            )
        }
    ) { padding ->
        NavHost(navController, startDestination = Tab.Messages.route, modifier = Modifier.padding(padding)) {
            appRoutes(navController, contactsTrigger, campaignsTrigger)
        }
        // FollowUpEngine's notification opens the app with open_call_automation: once the NavHost has set its graph,
        // the shell opens call_automation.
        LaunchedEffect(Unit) { if (intent?.getBooleanExtra("open_call_automation", false) == true) navController.navigate("call_automation") }
    }
    if (showNewSheet.value) {
        ModalBottomSheet(onDismissRequest = { showNewSheet.value = false }) {
            messageTypeOptions { label ->
                // CampaignCallback case 0: the sheet closes, then the picked option's route opens.
                showNewSheet.value = false
                when (NewOption.fromLabel(label)) {
                    NewOption.COMPOSE -> navController.navigate(
                        "compose_message?phone=${URLEncoder.encode("", "UTF-8")}&name=${URLEncoder.encode("", "UTF-8")}&contactId=-1"
                    )
                    NewOption.POWER, NewOption.CAMPAIGN -> navController.navigate("campaign_wizard")
                    NewOption.IMPORT -> navController.navigate("file_import")
                    NewOption.TEMPLATE -> navController.navigate("templates")
                    null -> Unit
                }
            }
        }
    }
}
