/*
 * Serves as a one-argument callback in two modes chosen by constructor. In the first mode it
 * receives an automation row, starts a background save on the view model's scope and posts a
 * message. In the second mode it receives a lazy column scope and adds one clickable row per
 * contact. The shared field holds a message state in the first mode and the contact list in the
 * second.
 */
package app.contacts

import androidx.lifecycle.viewModelScope
import app.contacts3.ContactsViewModel
import app.contacts3.SaveLeadAutomationJob
import coroutines.CoroutineLauncher
import graphics.ComposableLambdaImpl
import keys.KeySelector
import lazy.LazyColumnScope
import lazyitems.IndexedItemKey
import lazytypes.IndexedContentType
import app.entity.ContactAutomationEntity
import app.entity.ContactEntity
import runtime.MutableState

/** Kind 0 saves a lead automation row; kind 1 adds the contact rows to a lazy column. */
class `LeadAutomationAction` : Function1<Any?, Unit> {
  /**
   * Each constructor sets this: 0 for the save path and 1 for the list path. Any value other than
   * 0 takes the list branch.
   */
  val kind: Int
  /**
   * The type depends on the constructor, so each branch casts it to the type its own constructor
   * stored.
   */
  val data: Any?
  val viewModel: ContactsViewModel
  val entityId: Long

  constructor(items: ArrayList<ContactEntity>, viewModel: ContactsViewModel, entityId: Long) {
    kind = 1
    this.data = items
    this.viewModel = viewModel
    this.entityId = entityId
  }

  constructor(viewModel: ContactsViewModel, entityId: Long, state: MutableState<Any?>) {
    kind = 0
    this.viewModel = viewModel
    this.entityId = entityId
    this.data = state
  }

  public override fun invoke(p0: Any?): Unit {
    when (kind) {
      0 -> {
        val row = p0 as ContactAutomationEntity
        // Every setting is copied from the row passed in. The row is saved under the entity id
        // given at construction.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, SaveLeadAutomationJob(viewModel, entityId, row.promoEnabled, row.followUpEnabled, row.promoDelayMinutes, row.followUpDelayMinutes, row.followUpRepeatMinutes, row.promoTemplateId, row.followUpTemplateId, null), 3)
        (data as MutableState<Any?>).value = Pair("Lead automation saved", false)
      }
      else -> {
        // Adds one item per contact. Keys and content types come from the same list, and each row
        // is drawn by TemplateRow.
        val scope = p0 as LazyColumnScope
        val keySelector = KeySelector(26)
        val items = data as ArrayList<ContactEntity>
        val size = items.size
        val key = IndexedItemKey(17, keySelector, items)
        val contentType = IndexedContentType(1, items)
        val row = `TemplateRow`(items, viewModel, entityId)
        scope.items(size, key, contentType, ComposableLambdaImpl(-632812321, row, true))
      }
    }
  }
}
