/*
 * Zero-argument action bound to a SettingsViewModel and an index; each call makes one setter call
 * chosen by the index and returns Unit. Indexes 0 to 2 and 5 to 7 set the theme, and 3, 4 and 8 to
 * 10 set the language. Indexes 11, 12 and any other value set the performance mode.
 */
package app.settings2;

import app.settings.SettingsViewModel;
import kotlin.Unit;
import theme.ThemeMode;

public final class SettingsSelectionAction implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final SettingsViewModel settings;

    public SettingsSelectionAction(SettingsViewModel viewModel, int index) {
        this.index = index;
        this.settings = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // The two theme groups order modes differently: 0 to 2 are Light, Dark, System, while
            // 5 to 7 are System, Light, Dark, so an index must match the group it was built for.
            case 0: {
                ThemeMode theme = ThemeMode.Light;
                settings.setTheme(theme);
                return Unit.INSTANCE;
            }
            case 1: {
                ThemeMode theme = ThemeMode.Dark;
                settings.setTheme(theme);
                return Unit.INSTANCE;
            }
            case 2: {
                ThemeMode theme = ThemeMode.System;
                settings.setTheme(theme);
                return Unit.INSTANCE;
            }
            // This language group offers "en" and "sw" only; the group at 8 to 10 adds "system" in
            // front.
            case 3:
                settings.setLanguage("en");
                return Unit.INSTANCE;
            case 4:
                settings.setLanguage("sw");
                return Unit.INSTANCE;
            case 5: {
                ThemeMode theme = ThemeMode.System;
                settings.setTheme(theme);
                return Unit.INSTANCE;
            }
            case 6: {
                ThemeMode theme = ThemeMode.Light;
                settings.setTheme(theme);
                return Unit.INSTANCE;
            }
            case 7: {
                ThemeMode theme = ThemeMode.Dark;
                settings.setTheme(theme);
                return Unit.INSTANCE;
            }
            case 8:
                settings.setLanguage("system");
                return Unit.INSTANCE;
            case 9:
                settings.setLanguage("en");
                return Unit.INSTANCE;
            case 10:
                settings.setLanguage("sw");
                return Unit.INSTANCE;
            case 11:
                settings.setPerformanceMode("eco");
                return Unit.INSTANCE;
            case 12:
                settings.setPerformanceMode("balanced");
                return Unit.INSTANCE;
            // Any index above 12, or below 0, lands here; for example, 13 sets "fast".
            default:
                settings.setPerformanceMode("fast");
                return Unit.INSTANCE;
        }
    }
}
