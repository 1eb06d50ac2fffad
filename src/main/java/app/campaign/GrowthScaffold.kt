package app.campaign

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.campaign4.MarketingViewModel
import app.ui.components.UiComponents
import theme.LocalAppColors

/** The growth screens share the activity's MarketingViewModel, as the compiled screens do. */
@Composable
fun marketingViewModel(): MarketingViewModel =
    viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)

/**
 * A growth screen: top bar with back, the flash line (cleared [clearAfterMs] after it shows, by
 * the DelayedRetry bodies), then the scrolling content.
 */
@Composable
fun GrowthScaffold(
    title: String,
    onBack: () -> Unit,
    vm: MarketingViewModel,
    clearAfterMs: Int = 3000,
    content: @Composable ColumnScope.() -> Unit,
) {
    val state = vm.uiState.collectAsState()
    val flash = state.value.flash
    LaunchedEffect(flash) {
        when (clearAfterMs) {
            2500 -> DelayedRetry2500(state, vm)
            2800 -> DelayedRetry2800(state, vm)
            else -> DelayedRetry3000(state, vm)
        }
    }
    UiComponents.BackScreen(title, onBack) {
        if (!flash.isNullOrBlank()) {
            Text(
                flash,
                color = if (state.value.flashIsError) MaterialTheme.colorScheme.error else LocalAppColors.current.success
            )
        }
        content()
    }
}
