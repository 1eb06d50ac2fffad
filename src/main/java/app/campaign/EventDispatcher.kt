/*
 * Turns a single UI callback value into a settings update on the view model. The constructor's
 * kind picks both the type the value must have and the setter built from it. Booleans go to
 * FlagSetter, numbers to IntSetter and text to SettingsTransform, each with an index naming its
 * target, and every result is handed to updateSettings. The cast on v is not checked against kind,
 * so a value of the wrong type throws ClassCastException.
 */
package app.campaign

import app.campaign4.MarketingViewModel
import app.screens.RouteArgLambda

class EventDispatcher(
    private val sink: MarketingViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> sink.updateSettings(FlagSetter(v as Boolean, 1))
            1 -> sink.updateSettings(FlagSetter(v as Boolean, 0))
            2 -> {
                // Keeps only the digits and clamps to an hour of the day, 9 when nothing parses
                val raw = (v as String).filter { it.isDigit() }.toIntOrNull()?.coerceIn(0, 23) ?: 9
                sink.updateSettings(IntSetter(raw, 0))
            }
            3 -> sink.updateSettings(SettingsTransform(v as String, 0))
            4 -> sink.updateSettings(SettingsTransform(v as String, 1))
            5 -> sink.updateSettings(FlagSetter(v as Boolean, 3))
            6 -> sink.updateSettings(FlagSetter(v as Boolean, 2))
            7 -> sink.updateSettings(IntSetter(v as Int, 1))
            8 -> {
                if (v as Boolean) sink.updateSettings(RouteArgLambda(29))
                else sink.updateSettings { (it as app.entity.MarketingSettingsEntity).copy(dripEnabled = false) }
            }
            9 -> sink.updateSettings(FlagSetter(v as Boolean, 5))
            10 -> sink.updateSettings(FlagSetter(v as Boolean, 7))
            11 -> sink.updateSettings(FlagSetter(v as Boolean, 8))
            12 -> sink.updateSettings(FlagSetter(v as Boolean, 4))
            13 -> sink.updateSettings(SettingsTransform(v as String, 2))
            14 -> sink.updateSettings(FlagSetter(v as Boolean, 6))
            15 -> sink.updateSettings(FlagSetter(v as Boolean, 11))
            16 -> sink.updateSettings(FlagSetter(v as Boolean, 10))
            17 -> sink.updateSettings(FlagSetter(v as Boolean, 12))
            18 -> sink.updateSettings(FlagSetter(v as Boolean, 9))
            19 -> {
                // There is no clamp here: "1,200" becomes 1200, while no digits, or a digit run
                // too long for an Int, gives 0.
                val raw = (v as String).filter { it.isDigit() }.toIntOrNull() ?: 0
                sink.updateSettings(IntSetter(raw, 2))
            }
            20 -> sink.updateSettings(SettingsTransform(v as String, 3))
            21 -> sink.updateSettings(SettingsTransform(v as String, 7))
            22 -> sink.updateSettings(SettingsTransform(v as String, 4))
            23 -> sink.updateSettings(SettingsTransform(v as String, 8))
            24 -> sink.updateSettings(SettingsTransform(v as String, 9))
            25 -> sink.updateSettings(SettingsTransform(v as String, 5))
            else -> sink.updateSettings(SettingsTransform(v as String, 6))
        }
    }
}
