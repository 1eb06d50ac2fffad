/*
 * Imports mapped rows as contact drafts through the repository, logs the counts as an import
 * record, and can gather the rows' contacts into a new group. The returned pair holds the summary
 * and the group id, or null when no group was made.
 */
package importer

import com.tanclick.messages.data.db.AppDatabase
import app.contacts2.ContactDraft
import app.contacts2.ImportSummary
import app.contacts2.ContactRepository
import app.entity.ImportEntity

class ContactImporter(private val dao: AppDatabase) {
    private val repository = ContactRepository(dao)

    suspend fun importContacts(
        fileName: String,
        rows: List<MappedImportRow>,
        createGroupName: String?,
    ): Pair<ImportSummary, Long?> {
        val drafts = rows.map { row ->
            ContactDraft(
                name = row.name,
                phone = row.phone,
                businessName = row.business,
                location = row.location,
                email = row.email,
                source = "imported",
            )
        }
        // Duplicates are merged rather than rejected, so updated contacts count as valid alongside
        // new ones in the record below.
        val result = repository.importContacts(drafts, mergeDuplicates = true)
        dao.importDao().insert(
            ImportEntity(
                fileName = fileName,
                totalRows = rows.size,
                validCount = result.newCount + result.updatedCount,
                duplicateCount = result.duplicateCount,
                invalidCount = result.invalidCount,
            )
        )

        // A null or blank name becomes an empty string, which skips group creation.
        val groupName = createGroupName?.trim().orEmpty()
        if (groupName.isEmpty()) return Pair(result, null)
        val groupId = repository.createGroup(groupName)
        val contactIds = mutableListOf<Long>()
        // Group members are looked up after the import by each row's phone, and rows with no
        // stored match are left out.
        rows.forEach { row ->
            val contact = dao.contactDao().findByPhoneE164(row.phone)
            if (contact != null) contactIds += contact.id
        }
        repository.linkContacts(groupId = groupId, contactIds = contactIds)
        return Pair(result, groupId)
    }
}
