/*
 * A three-argument callback that starts a background job on the view model's scope to add a
 * template for the stored owner. It then posts a confirmation message into a state.
 */
package app.contacts

import androidx.lifecycle.viewModelScope
import app.contacts3.AddPromoTemplate
import app.contacts3.ContactsViewModel
import coroutines.CoroutineLauncher
import runtime.MutableState

class `TemplateAddHandler`(
  val viewModel: ContactsViewModel,
  val ownerId: Long,
  val state: MutableState<Any?>,
) : Function3<String, String, Boolean, Unit> {
  public override fun invoke(
    name: String,
    body: String,
    isFollowUp: Boolean,
  ): Unit {
    CoroutineLauncher.launch(viewModel.viewModelScope, null, AddPromoTemplate(viewModel, name, body, isFollowUp, ownerId, null), 3)
    // The confirmation is posted as soon as the job is launched, whether or not the add succeeds.
    state.value = Pair("Template added", false)
  }
}
