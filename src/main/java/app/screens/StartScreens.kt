package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.input.InputTask
import app.settings.SettingsViewModel
import app.ui.components.UiComponents
import app.ui.widgets.DialogFunctions
import app.verify.VerifyTask
import app.verify.VerifyViewModel
import com.tanclick.messages.R
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.launch
import messaging.MessagingScreens
import theme.ThemeMode

/** Plain source of the start's Compose-compiler pieces: PaddedContent, the onboarding pager, the permission prompt. */

/** PaddedContent: the loading content shown while the start state loads. */
@Composable
fun PaddedContent(padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The onboarding pager: the pages of ComposableRouteLambda case 8 and the Next action of ActionCallback case 7. */
@Composable
fun OnboardingPager(viewModel: VerifyViewModel, settingsViewModel: SettingsViewModel, padding: PaddingValues) {
    val pagerState = rememberPagerState { 5 }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(padding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            when (page) {
                0 -> MessagingScreens.SettingsFooter(stringResource(R.string.onboarding_welcome_title), stringResource(R.string.onboarding_welcome_body))
                1 -> MessagingScreens.SettingsFooter(stringResource(R.string.onboarding_contacts_title), stringResource(R.string.onboarding_contacts_body))
                2 -> MessagingScreens.SettingsFooter(stringResource(R.string.onboarding_send_title), stringResource(R.string.onboarding_send_body))
                3 -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    MessagingScreens.SettingsFooter(stringResource(R.string.onboarding_appearance_title), stringResource(R.string.onboarding_appearance_body))
                    UiComponents.SoftCard { SettingsChoices(settingsViewModel) }
                }
                else -> MessagingScreens.SettingsFooter(stringResource(R.string.onboarding_done_title), stringResource(R.string.onboarding_done_body))
            }
        }
        UiComponents.PrimaryButton(if (pagerState.currentPage >= 4) "Get started" else "Next", {
            // From the last page onboarding ends; before it, Next scrolls on.
            if (pagerState.currentPage >= 4) viewModel.viewModelScope.launch(block = VerifyTask(viewModel))
            else scope.launch(block = InputTask(pagerState))
        })
    }
}

/** CardContentRenderer case 9, the onboarding settings card: theme and language chips, the chosen ones selected. */
@Composable
private fun SettingsChoices(viewModel: SettingsViewModel) {
    val chosen by viewModel.state.collectAsState()
    Text(stringResource(R.string.settings_theme), style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        UiComponents.SelectableChip("System", { viewModel.setTheme(ThemeMode.System) }, selected = chosen.theme == ThemeMode.System)
        UiComponents.SelectableChip("Light", { viewModel.setTheme(ThemeMode.Light) }, selected = chosen.theme == ThemeMode.Light)
        UiComponents.SelectableChip("Dark", { viewModel.setTheme(ThemeMode.Dark) }, selected = chosen.theme == ThemeMode.Dark)
    }
    Spacer(Modifier.height(12.dp))
    Text(stringResource(R.string.settings_language), style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        UiComponents.SelectableChip("English", { viewModel.setLanguage("en") }, selected = chosen.language == "en")
        UiComponents.SelectableChip("Swahili", { viewModel.setLanguage("sw") }, selected = chosen.language == "sw")
    }
}

/** SectionContent case 1: the permission prompt over the scaffold's content; dismissing it is SwitchAction case 0. */
@Composable
fun PermissionPrompt(app: TanClickMessagesApp, promptDone: MutableState<Boolean?>, padding: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        DialogFunctions.ScreenDialog(SwitchAction(0, app, promptDone))
    }
}
