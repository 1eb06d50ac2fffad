package importer

import com.tanclick.messages.data.db.AppDatabase
import app.contacts2.ContactDraft
import contacts.ContactImportResult
import app.contacts2.ContactRepository
import app.entity.ImportEntity

class ContactImporter(private val dao: AppDatabase) {
    private val repository = ContactRepository(dao)

    suspend fun importContacts(
        fileName: String,
        rows: List<MappedImportRow>,
        createGroupName: String?,
    ): Pair<ContactImportResult, Long?> {
        val drafts = rows.map { row ->
            ContactDraft(
                name = row.name,
                phoneE164 = row.phone,
                business = row.business,
                location = row.location,
                email = row.email,
                tag = "imported",
            )
        }
        val result = repository.importContacts(drafts, allowUpdateExisting = true)
        dao.importDao().insert(
            ImportEntity(
                fileName = fileName,
                totalRows = rows.size + result.invalid + result.duplicates,
                validCount = result.created + result.existing,
                duplicateCount = result.duplicates,
                invalidCount = result.invalid,
            )
        )

        // A null or whitespace-only group name means no group is created, and no group id is
        // returned.
        val groupName = createGroupName?.trim().orEmpty()
        if (groupName.isEmpty()) return Pair(result, null)
        val groupId = repository.createGroup(groupName)
        val contactIds = mutableListOf<Long>()
        // Contacts are found again by the normalised phone, so rows the repository did not store
        // are left out of the group.
        rows.forEach { row ->
            val contact = dao.contactDao().findByPhoneE164(row.phone)
            if (contact != null) contactIds += contact.contactId
        }
        repository.linkContacts(groupId = groupId, contactIds = contactIds)
        return Pair(result, groupId)
    }
}
