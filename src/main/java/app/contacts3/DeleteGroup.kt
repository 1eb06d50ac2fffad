/*
 * Calls the repository's unlinkGroupLeads for the group, then posts "Group deleted".
 */
package app.contacts3

suspend fun DeleteGroup(
    viewModel: ContactsViewModel,
    groupId: Long
) {
    viewModel.repository.unlinkGroupLeads(groupId)
    viewModel.postMessage("Group deleted")
}
