/*
 * Shows the fixed text for buttons and empty-state messages, one label per kind chosen at
 * construction. Each of the fourteen shared companion instances holds one kind, and the UI runtime
 * calls it with a composer and change flags. Every branch either skips its group or emits a single
 * text element. A few labels also read the current theme or typography from the composer.
 */
package app.contacts

import material.LocalAppTheme
import material.TextKt
import material.Typography
import runtime.Composer
import theme.AppTheme
import theme.ThemeLocals

/** Fixed text content for buttons and empty-state cards, one label per [kind]. */
class `ButtonLabels`(val kind: Int) : Function3<Any?, Composer, Int, Unit> {
  /**
   * The first argument is ignored, so only the kind and the composer decide what is shown. Kinds
   * 2, 4, 6 and 8 all show "Cancel" and differ only in which companion instance a caller uses.
   */
  public override fun invoke(p0: Any?, p1: Composer, p2: Int): Unit {
    when (kind) {
      0 -> {
        // When the incoming flags show no change and the composer allows skipping, the branch
        // emits nothing and jumps to the group end. The same check repeats in every branch.
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          // The muted text colour is read from the app theme through the composer on each
          // composition. Kind 10 reads it the same way, so both labels follow theme changes.
          TextKt.text("Contact not found", null, (p1.consume(ThemeLocals.appTheme) as AppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131066)
        }
      }
      1 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      2 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      3 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      4 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      5 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      6 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      7 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Create", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      8 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      9 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          // Kind 9 is the only label that also reads the app typography. It uses the medium body
          // style together with the muted colour.
          val e = (p1.consume(LocalAppTheme.typography) as Typography).bodyMedium
          TextKt.text("No groups yet", null, (p1.consume(ThemeLocals.appTheme) as AppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, e, p1, 6, 0, 65530)
        }
      }
      10 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("No members yet", null, (p1.consume(ThemeLocals.appTheme) as AppTheme).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131066)
        }
      }
      11 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      12 -> {
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Select all", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
      else -> {
        // The fallback covers kind 13 and any other value, including negative kinds. Each of them
        // shows "Clear".
        if ((p2 and 0x11 xor 0x10) == 0 && p1.skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.text("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 131070)
        }
      }
    }
  }

  /**
   * One shared instance exists per kind from 0 to 13, so callers can pass a stable object instead
   * of creating a new lambda each time.
   */
  companion object {
    public val contactNotFound: ButtonLabels = `ButtonLabels`(0)
    public val saveButton: ButtonLabels = `ButtonLabels`(1)
    public val cancelDialog: ButtonLabels = `ButtonLabels`(2)
    public val closeButton: ButtonLabels = `ButtonLabels`(3)
    public val cancelSheet: ButtonLabels = `ButtonLabels`(4)
    public val importButton: ButtonLabels = `ButtonLabels`(5)
    public val cancelForm: ButtonLabels = `ButtonLabels`(6)
    public val createButton: ButtonLabels = `ButtonLabels`(7)
    public val cancelPanel: ButtonLabels = `ButtonLabels`(8)
    public val noGroupsLabel: ButtonLabels = `ButtonLabels`(9)
    public val noMembersLabel: ButtonLabels = `ButtonLabels`(10)
    public val doneButton: ButtonLabels = `ButtonLabels`(11)
    public val selectAllButton: ButtonLabels = `ButtonLabels`(12)
    public val clearButton: ButtonLabels = `ButtonLabels`(13)
  }
}
