/*
 * Links the contacts to the group through the repository, then posts a confirmation.
 */
package app.contacts3

suspend fun AddContactToGroup(
    viewModel: ContactsViewModel,
    groupId: Long,
    contactIds: List<Long>
) {
    viewModel.repository.linkContacts(groupId, contactIds)
    viewModel.postMessage("Added to group")
}
