/*
 * Composes a two-line summary inside a column: a headline count read from a state, then a muted
 * line with contactable and suppressed counts. The headline follows the state, while the counts in
 * the second line are fixed when the object is built.
 */
package app.contacts

import androidx.compose.foundation.layout.SizeKt
import layout.ColumnScope
import layout.SpacerKt
import material.LocalAppTheme
import material.TextKt
import material.Typography
import runtime.Composer
import runtime.MutableState
import theme.AppTheme
import theme.ThemeLocals
import ui.ModifierCompanion

class `ContactsSummary`(val contactCount: Int, val suppressedCount: Int, val countState: MutableState<Any?>) : Function3<ColumnScope, Composer, Int, Unit> {
  public override fun invoke(p0: ColumnScope, composer: Composer, p2: Int): Unit {
    if ((p2 and 0x11 xor 0x10) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The state must hold an Int, or the cast throws. A value of 12 gives "12 contacts".
      val count = (countState.value as Int).toString() + " contacts"
      val typographyLocal = LocalAppTheme.typography
      TextKt.text(count, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).titleMedium, composer, 0, 0, 65534)
      SpacerKt.spacer(composer, SizeKt.height(ModifierCompanion, 4f))
      // With 10 and 2 this gives "10 contactable · 2 suppressed".
      val summary = "$contactCount contactable \u00b7 $suppressedCount suppressed"
      val l = (composer.consume(typographyLocal) as Typography).bodySmall
      val g = (composer.consume(ThemeLocals.appTheme) as AppTheme).mutedText
      TextKt.text(summary, null, g, 0L, null, 0L, null, 0L, 0, false, 0, 0, l, composer, 0, 0, 65530)
    }
  }
}
