/*
 * Passes the rows and optional group name to the importer along with the stored file name, and
 * returns its result, whose first and second values ImportContactsCoroutine reads.
 */
package fileimport

import importer.MappedImportRow

class SaveContactsCoroutine(
    private val viewModel: FileImportViewModel,
    private val contacts: List<MappedImportRow>,
    private val groupName: String?,
) {
    suspend fun run() =
        viewModel.importService.importContacts(
            fileName = viewModel.state.value.fileName,
            rows = contacts,
            createGroupName = groupName,
        )
}
