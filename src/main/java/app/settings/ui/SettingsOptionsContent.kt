/*
 * Lays out three selectable options for one settings group picked by variant: theme for 0,
 * language for 1 and performance for any other value. Each option compares one field of the
 * current SettingsUiState with a fixed value to decide whether it shows as selected. Each option
 * also gets a SettingsSelectionAction holding the view model and a code unique to that option. The
 * action is stored in the composer and reused on later passes while the view model stays the same.
 */
package app.settings.ui

import P.Z_2
import S.Y_2
import S.l_2
import S.p
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import app.settings2.SettingsSelectionAction
import theme.ThemeMode
import j4.a_2
import j4.e_2
import app.ui.components.u_2

class SettingsOptionsContent(
    val viewModel: SettingsViewModel,
    val state: Y_2<SettingsUiState>,
    val variant: Int,
) : e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p
        // When the low two bits of p2 equal 2 and composer.D() is true, only composer.Q() runs and
        // no option is drawn.
        if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
            composer.Q()
        } else {
            // Each click handler is remembered and only rebuilt when the view model changes.
            when (variant) {
                // Theme codes are 5, 6 and 7 for System, Light and Dark, and because the three
                // checks compare against different enum values, at most one theme option is
                // selected.
                0 -> {
                    val isSelected0 = state.value.theme == ThemeMode.System
                    // Every option brackets its handler lookup between a V call with a key of its
                    // own and p(false).
                    composer.V(-858236721)
                    val changed0 = composer.h(viewModel)
                    var onSelected0 = composer.M()
                    // A new action is built and stored with f0 when composer.h reports a changed
                    // view model or the stored value is identical to l_2.a; otherwise the stored
                    // action is cast and reused.
                    if (changed0 || onSelected0 === l_2.a) {
                        onSelected0 = SettingsSelectionAction(viewModel, 5)
                        composer.f0(onSelected0)
                    }
                    composer.p(false)
                    // Z_2.b receives the selected flag, the cached action and the option's label
                    // from SettingsLabels.
                    Z_2.b(isSelected0, onSelected0 as a_2, SettingsLabels.systemThemeLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)

                    val isSelected1 = state.value.theme == ThemeMode.Light
                    composer.V(-858225202)
                    val changed1 = composer.h(viewModel)
                    var onSelected1 = composer.M()
                    if (changed1 || onSelected1 === l_2.a) {
                        onSelected1 = SettingsSelectionAction(viewModel, 6)
                        composer.f0(onSelected1)
                    }
                    composer.p(false)
                    Z_2.b(isSelected1, onSelected1 as a_2, SettingsLabels.lightThemeLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)

                    val isSelected2 = state.value.theme == ThemeMode.Dark
                    composer.V(-858213779)
                    val changed2 = composer.h(viewModel)
                    var onSelected2 = composer.M()
                    if (changed2 || onSelected2 === l_2.a) {
                        onSelected2 = SettingsSelectionAction(viewModel, 7)
                        composer.f0(onSelected2)
                    }
                    composer.p(false)
                    Z_2.b(isSelected2, onSelected2 as a_2, SettingsLabels.darkThemeLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)
                }
                1 -> {
                    // Language options compare against "system", "en" and "sw", with codes 8, 9
                    // and 10. A stored value such as "fr" matches none of them, so no language
                    // option shows as selected.
                    val isSelected0 = state.value.language == "system"
                    composer.V(-858194123)
                    val changed0 = composer.h(viewModel)
                    var onSelected0 = composer.M()
                    if (changed0 || onSelected0 === l_2.a) {
                        onSelected0 = SettingsSelectionAction(viewModel, 8)
                        composer.f0(onSelected0)
                    }
                    composer.p(false)
                    Z_2.b(isSelected0, onSelected0 as a_2, SettingsLabels.systemLanguageLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)

                    val isSelected1 = state.value.language == "en"
                    composer.V(-858182186)
                    val changed1 = composer.h(viewModel)
                    var onSelected1 = composer.M()
                    if (changed1 || onSelected1 === l_2.a) {
                        onSelected1 = SettingsSelectionAction(viewModel, 9)
                        composer.f0(onSelected1)
                    }
                    composer.p(false)
                    Z_2.b(isSelected1, onSelected1 as a_2, SettingsLabels.englishLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)

                    val isSelected2 = state.value.language == "sw"
                    composer.V(-858170346)
                    val changed2 = composer.h(viewModel)
                    var onSelected2 = composer.M()
                    if (changed2 || onSelected2 === l_2.a) {
                        onSelected2 = SettingsSelectionAction(viewModel, 10)
                        composer.f0(onSelected2)
                    }
                    composer.p(false)
                    Z_2.b(isSelected2, onSelected2 as a_2, SettingsLabels.swahiliLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)
                }
                else -> {
                    // Any variant other than 0 or 1 lands here. For example, variant 7 shows eco,
                    // balanced and fast with codes 11, 12 and 13, and a performance value outside
                    // those three strings leaves all three unselected.
                    val isSelected0 = state.value.performance == "eco"
                    composer.V(-858117948)
                    val changed0 = composer.h(viewModel)
                    var onSelected0 = composer.M()
                    if (changed0 || onSelected0 === l_2.a) {
                        onSelected0 = SettingsSelectionAction(viewModel, 11)
                        composer.f0(onSelected0)
                    }
                    composer.p(false)
                    Z_2.b(isSelected0, onSelected0 as a_2, SettingsLabels.ecoLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)

                    val isSelected1 = state.value.performance == "balanced"
                    composer.V(-858107063)
                    val changed1 = composer.h(viewModel)
                    var onSelected1 = composer.M()
                    if (changed1 || onSelected1 === l_2.a) {
                        onSelected1 = SettingsSelectionAction(viewModel, 12)
                        composer.f0(onSelected1)
                    }
                    composer.p(false)
                    Z_2.b(isSelected1, onSelected1 as a_2, SettingsLabels.balancedLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)

                    val isSelected2 = state.value.performance == "fast"
                    composer.V(-858095995)
                    val changed2 = composer.h(viewModel)
                    var onSelected2 = composer.M()
                    if (changed2 || onSelected2 === l_2.a) {
                        // Code 13 is the highest this class produces, and no code below 5 is ever
                        // passed to SettingsSelectionAction here.
                        onSelected2 = SettingsSelectionAction(viewModel, 13)
                        composer.f0(onSelected2)
                    }
                    composer.p(false)
                    Z_2.b(isSelected2, onSelected2 as a_2, SettingsLabels.fastLabel, null, false, null, u_2.s(composer), null, null, composer, 384, 3832)
                }
            }
        }
        return Unit
    }
}
