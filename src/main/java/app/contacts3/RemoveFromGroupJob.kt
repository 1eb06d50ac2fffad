/*
 * Removes one contact from one group through the repository's group member DAO, then posts a
 * non-error confirmation.
 */
package app.contacts3

class RemoveFromGroupJob(
    private val viewModel: ContactsViewModel,
    private val groupId: Long,
    private val contactId: Long,
) {
    suspend fun run() {
        viewModel.repository.groupMemberDao.removeMember(groupId, contactId)
        viewModel.postMessage("Removed from group", false)
    }
}
