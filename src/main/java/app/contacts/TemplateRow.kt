/*
 * Draws one contact row in a lazy list as clickable text made from the contact's name and E.164
 * number. The click callback is remembered across recompositions and rebuilt only when its inputs
 * change.
 */
package app.contacts

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import app.contacts3.ContactsViewModel
import lazy.LazyItemScope
import material.TextKt
import app.entity.ContactEntity
import runtime.Composer
import runtime.ComposerCompanion
import ui.ModifierCompanion

class `TemplateRow`(
  val items: ArrayList<ContactEntity>,
  val viewModel: ContactsViewModel,
  val entityId: Long,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
    var dirty: Int = changed
    // Change bits are worked out here only when the caller has not already supplied them for the
    // scope and the index.
    if ((changed and 6) == 0) {
      dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Nothing relevant changed: skip this row.
    if ((dirty and 0x93 xor 0x92) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The index must be within the list, or this throws.
      val contact = items[index]
      composer.startReplaceGroup(-614820236)
      val label = "${contact.displayName} \u00b7 ${contact.phoneE164}"
      composer.startReplaceGroup(2058382743)
      // The view model, the entity id and the contact all decide whether the remembered callback
      // is stale. If any of them changes, a new action is built.
      val invalid = composer.changedInstance(viewModel) or composer.changed(entityId) or composer.changed(contact)
      var onClick = composer.rememberedValue()
      // Rebuilds the click callback only when its inputs changed.
      if (invalid || onClick === ComposerCompanion.empty) {
        val action = `ContactRowAction`(viewModel, entityId, contact, 1)
        composer.updateRememberedValue(action)
        onClick = action
      }
      composer.endGroup(false)
      // The remembered callback goes into a clickable modifier with padding, so the whole text
      // line responds to taps.
      TextKt.text(label, PaddingKt.padding(ClickableKt.clickable(ModifierCompanion, false, null, onClick as () -> Unit, 7), 0f, 10f, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
      // This closes the outer group opened before the label. Groups must close in reverse order of
      // opening.
      composer.endGroup(false)
    }
  }
}
