/*
 * Draws one lazy-list item as a card holding a customer form for the contact at the given index.
 * It passes along the content callback, the view model and the entity id, and skips work when
 * neither the scope nor the index changed.
 */
package app.contacts

import app.contacts3.ContactsViewModel
import components.CardKt
import graphics.ComposableLambdaKt
import lazy.LazyItemScope
import app.entity.ContactEntity
import runtime.Composer

class `TemplateRowHost`(
  val items: List<ContactEntity>,
  val content: (ContactEntity) -> Unit,
  val viewModel: ContactsViewModel,
  val entityId: Long,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
    var dirty: Int = changed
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
      composer.startReplaceGroup(-1080175778)
      // A new form lambda is built for each contact and wrapped for composition, then placed as
      // the card's content.
      CardKt.card(null, ComposableLambdaKt.composableLambda(-48661520, `CustomerFormContent`(content, contact, viewModel, entityId), composer), composer, 48, 1)
      composer.endGroup(false)
    }
  }
}
