/*
 * Two thin helpers forward a product save and a manual contact save to their view models. The
 * contact helper then closes its dialog by setting showDialog to false.
 */
package app.campaign.actions

import androidx.compose.runtime.MutableState
import app.gartelio.viewmodel.GarteLioViewModel
import app.contacts3.ContactsViewModel
import app.ui.common.StateCallback

fun saveProductJob(viewModel: GarteLioViewModel, id: Long?, name: String, offer: String, edit: Boolean, sending: MutableState<Boolean>) {
    viewModel.saveProduct(id, name, offer, edit, StateCallback(sending, 6))
}

fun saveManualContact(viewModel: ContactsViewModel, name: String, phone: String, source: String?, group: String?, showDialog: MutableState<Boolean>) {
    viewModel.saveManualContact(name = name, phone = phone, source = source, group = group)
    // The dialog closes as soon as saveManualContact returns, and nothing here checks whether the
    // save succeeded.
    showDialog.value = false
}
