/*
 * Deletes one contact through the repository and posts a confirmation.
 */
package app.contacts3

suspend fun DeleteContact(
    viewModel: ContactsViewModel,
    contactId: Long
) {
    viewModel.repository.deleteContact(contactId)
    viewModel.postMessage("Contact deleted")
}
