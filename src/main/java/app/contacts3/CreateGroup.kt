/*
 * Creates a group and passes its new id to onCreated.
 */
package app.contacts3


suspend fun CreateGroup(
    viewModel: ContactsViewModel,
    groupName: String,
    onCreated: (Long) -> Unit
) {
    // Blank names post an error, and onCreated never runs.
    if (groupName.isBlank()) {
        viewModel.postMessage("Group name required", isError = true)
        return
    }
    val id = viewModel.repository.createGroup(groupName)
    viewModel.postMessage("Group created")
    onCreated(id)
}
