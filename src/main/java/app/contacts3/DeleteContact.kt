package app.contacts3

private suspend fun DeleteContact(
    viewModel: ContactsViewModel,
    contactId: Long
) {
    viewModel.repository.unlinkGroupLeads(contactId)
    viewModel.postMessage("Contact deleted")
}
