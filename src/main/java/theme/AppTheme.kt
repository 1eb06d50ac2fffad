package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsViewModel
import app.settings2.ConstantProvider

/** The app's own colours beside Material's scheme; one theme, read through [LocalAppColors]. */
data class AppColors(
    val accent: Color,
    val onAccent: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val mutedText: Color,
    val cardBackground: Color,
    val outline: Color,
    val success: Color,
    val warning: Color
)

enum class ThemeMode { System, Light, Dark }

val LightColors = AppColors(
    accent = Color(0xFF1565C0), onAccent = Color.White, textPrimary = Color(0xFF1A1C1E),
    textSecondary = Color(0xFF44474E), mutedText = Color(0xFF74777F), cardBackground = Color(0xFFF3F5FA),
    outline = Color(0xFFC4C6D0), success = Color(0xFF2E7D32), warning = Color(0xFFB26A00)
)

private val DarkColors = AppColors(
    accent = Color(0xFF90CAF9), onAccent = Color(0xFF0D1B2A), textPrimary = Color(0xFFE3E2E6),
    textSecondary = Color(0xFFC4C6D0), mutedText = Color(0xFF8E9099), cardBackground = Color(0xFF23262B),
    outline = Color(0xFF44474E), success = Color(0xFF81C784), warning = Color(0xFFFFB74D)
)

// Its default is ConstantProvider's (index 1): the light colours.
val LocalAppColors = staticCompositionLocalOf { ConstantProvider(1).invoke() as AppColors }

@Composable
fun AppTheme(themeMode: ThemeMode = selectedThemeMode(), content: @Composable () -> Unit) {
    val dark = when (themeMode) {
        ThemeMode.System -> isSystemInDarkTheme()
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
    }
    val colors = if (dark) DarkColors else LightColors
    val scheme = if (dark) darkColorScheme(primary = colors.accent, onPrimary = colors.onAccent)
    else lightColorScheme(primary = colors.accent, onPrimary = colors.onAccent)
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/** The theme picked in appearance settings (SettingsViewModel.themeState), read in the activity that shows the app. */
@Composable
private fun selectedThemeMode(): ThemeMode {
    val activity = LocalContext.current as? ComponentActivity ?: return ThemeMode.System
    return viewModel<SettingsViewModel>(activity).themeState.collectAsState().value
}
