package app.contacts3

private suspend fun DeleteGroup(
    viewModel: ContactsViewModel,
    groupId: Long
) {
    // Removal is by id; the message is posted after the call returns.
    viewModel.repository.deleteGroup(groupId)
    viewModel.postMessage("Group deleted")
}
