/*
 * Keeps contacts, groups, group memberships and suppression entries in the Room database
 * consistent with each other. Phone numbers are normalized and validated before any lookup, so
 * contacts are found and de-duplicated by their E.164 form. Call and SMS events upsert a contact,
 * name a new one from the device's contacts or from a counter kept in the automation settings, and
 * link it to a lead group that is created on first use. Do-not-contact status lives in two places,
 * the contact's suppressed flag and a row in the suppression table, and the methods that change it
 * write both. Reads are exposed as Flows, some filtered in memory after the DAO query.
 */
package app.contacts2

import android.content.Context
import app.device.findContactName
import app.entity.AutomationSettingsEntity
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import app.phone.LeadNames
import app.phone.PhoneNumbers
import com.tanclick.messages.TanClickMessagesApp
import com.tanclick.messages.data.db.AppDatabase
import java.util.HashSet
import androidx.room.invalidationTrackerFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every method works through this one database; the DAOs below are fetched once, when the
 * repository is built.
 */
class ContactRepository(
    val database: AppDatabase
) {
    val contactDao = database.contactDao()
    val groupDao = database.groupDao()
    val groupMemberDao = database.groupMemberDao()
    val suppressionDao = database.suppressionDao()

    /**
     * Finds the group by its fixed name and returns its id, creating the group only when the
     * lookup finds nothing, so repeated calls return the same id.
     */
    suspend fun getCallLeadGroupId(): Long {
        val existing = groupDao.findByName("Call Lead")
        if (existing != null) return existing.id
        // The insert's returned row id is used directly as the new group's id.
        return groupDao.insert(
            ContactGroupEntity(
                name = "Call Lead",
                createdAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Same find-or-create as the call group, but for the group named "SMS Lead".
     */
    suspend fun getSmsLeadGroupId(): Long {
        val existing = groupDao.findByName("SMS Lead")
        if (existing != null) return existing.id
        return groupDao.insert(
            ContactGroupEntity(
                name = "SMS Lead",
                createdAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns one of four results: invalid number (no write), created (new row), duplicate (number
     * already stored and merging is off, no write), or existing (row merged and updated).
     */
    suspend fun importContact(draft: ContactDraft, mergeDuplicates: Boolean): ImportContactResult {
        val normalizedPhone = PhoneNumbers.normalize(draft.phone)
        if (!PhoneNumbers.isValid(normalizedPhone)) {
            return InvalidContactResult("Invalid phone number")
        }

        // A blank draft name falls back to the normalized number, so a new contact never has an
        // empty display name.
        val safeName = draft.name.trim().ifBlank { normalizedPhone }
        // The suppression list is checked first so a number already on it is created or merged
        // with the suppressed flag set.
        val isSuppressed = suppressionDao.findSuppression(normalizedPhone) != null
        val existing = contactDao.findByPhoneE164(normalizedPhone)
        if (existing == null) {
            val inserted = ContactEntity(
                displayName = safeName,
                phoneE164 = normalizedPhone,
                businessName = draft.businessName,
                location = draft.location,
                email = draft.email,
                source = draft.source,
                suppressed = isSuppressed
            )
            val id = contactDao.insert(inserted)
            return CreatedContactResult(contactId = id, phoneE164 = normalizedPhone, name = safeName)
        }
        if (!mergeDuplicates) {
            return DuplicateContactResult(
                existingContactId = existing.id,
                phoneE164 = normalizedPhone, name = existing.displayName
            )
        }

        // Merge rules: a non-null draft field replaces the stored one and a null keeps it, but
        // source always takes the draft's value. Suppressed can be set here but never cleared.
        val updated = existing.copy(
            displayName = draft.name.trim().ifBlank { existing.displayName },
            businessName = draft.businessName ?: existing.businessName,
            location = draft.location ?: existing.location,
            email = draft.email ?: existing.email,
            source = draft.source,
            suppressed = isSuppressed || existing.suppressed,
            updatedAt = System.currentTimeMillis()
        )
        contactDao.update(updated)
        return ExistingContactResult(
            contactId = existing.id,
            phoneE164 = normalizedPhone, name = updated.displayName
        )
    }

    /**
     * Imports a batch and counts each draft into exactly one bucket, except created contacts
     * already on the suppression list, which count as both created and suppressed.
     */
    suspend fun importContacts(drafts: List<ContactDraft>, mergeDuplicates: Boolean): ImportSummary {
        var created = 0
        var existing = 0
        var duplicate = 0
        var invalid = 0
        var suppressed = 0
        // Holds the normalized numbers seen so far in this batch. The first draft for a number is
        // imported, and later ones are counted as duplicates without touching the database.
        val seen = HashSet<String>()
        drafts.forEach { draft ->
            val normalized = PhoneNumbers.normalize(draft.phone)
            // Validity is checked before the seen set, so invalid numbers are never recorded in
            // it.
            if (!PhoneNumbers.isValid(normalized)) {
                invalid += 1
                return@forEach
            }
            if (!seen.add(normalized)) {
                // In-batch repeats and numbers that already exist with merging off both land in
                // this same duplicate counter.
                duplicate += 1
                return@forEach
            }
            when (importContact(draft, mergeDuplicates)) {
                is CreatedContactResult -> {
                    created += 1
                    // Newly created contacts that are already on the suppression list
                    if (suppressionDao.findSuppression(normalized) != null) {
                        suppressed += 1
                    }
                }
                is ExistingContactResult -> existing += 1
                is DuplicateContactResult -> duplicate += 1
                is InvalidContactResult -> invalid += 1
            }
        }
        return ImportSummary(created, existing, duplicate, invalid, suppressed)
    }

    /**
     * Returns the contact's id, or null when the number does not normalize to a valid one. Each
     * call also moves the contact's source to the action derived from this event.
     */
    suspend fun upsertFromCallEvent(
        context: TanClickMessagesApp,
        phone: String,
        eventType: String
    ): Long? {
        val normalized = PhoneNumbers.normalize(phone)
        if (!PhoneNumbers.isValid(normalized)) return null
        // Unknown event types fall back to "incoming_call". "outgoing" is stored the same as an
        // unanswered outgoing call, and "rejected" the same as "missed".
        val action = when (eventType) {
            "incoming_answered" -> "incoming_call"
            "outgoing_unanswered", "outgoing" -> "outgoing_unanswered"
            "outgoing_answered" -> "outgoing_answered"
            "missed" -> "missed_call"
            "rejected" -> "missed_call"
            else -> "incoming_call"
        }
        // The group is resolved before the branch, so both the update path and the insert path can
        // link to it.
        val groupId = getCallLeadGroupId()
        // The device lookup tries the normalized number first and retries with the raw text only
        // if that finds no name.
        val resolvedName = findContactName(context, normalized) ?: findContactName(context, phone)

        val existing = contactDao.findByPhoneE164(normalized)
        val now = System.currentTimeMillis()
        if (existing != null) {
            val existingName = existing.displayName
            // Keep the stored name unless it is a placeholder and the device knows a better one
            val keptName = if (!LeadNames.isPlaceholderName(existingName) && !existingName.isBlank() ||
                resolvedName == null || resolvedName.isBlank()
            ) existingName else resolvedName
            contactDao.update(
                existing.copy(
                    displayName = keptName.ifBlank { existingName },
                    source = action,
                    updatedAt = now
                )
            )
            // The membership check keeps an existing contact from getting a second link to the
            // same group.
            if (!groupMemberDao.exists(groupId, existing.id)) {
                groupMemberDao.insert(GroupMemberEntity(groupId, existing.id))
            }
            return existing.id
        }

        val settingsDao = database.automationSettingsDao()
        var settings = settingsDao.getSettings()
        // Creates settings with their defaults when none are stored, so the counter starts from
        // the entity's default value.
        if (settings == null) {
            settings = AutomationSettingsEntity()
            settingsDao.upsertSettings(settings)
        }
        // The counter only moves forward when a new contact is created. Updates to existing
        // contacts never use up a number.
        val leadNumber = settings.callLeadCounter + 1
        // A blank device name is treated like a missing one, e.g. with callLeadCounter 4 and no
        // device name the contact is named "Lead call 5".
        val safeName = resolvedName?.ifBlank { null } ?: "Lead call $leadNumber"
        // The incremented counter is saved before the contact insert.
        settingsDao.upsertSettings(settings.copy(callLeadCounter = leadNumber, updatedAt = now))

        val contactId = contactDao.insert(
            ContactEntity(
                displayName = safeName,
                phoneE164 = normalized,
                source = action,
                createdAt = now,
                updatedAt = now
            )
        )
        // A freshly inserted contact cannot already be a member, so it is linked without an exists
        // check.
        groupMemberDao.insert(GroupMemberEntity(groupId, contactId))
        return contactId
    }

    suspend fun upsertFromSms(
        context: Context,
        phone: String
    ): Long? {
        // Raw text that fails looksLikePhoneNumber is rejected before normalization, so it never
        // reaches the database.
        if (!PhoneNumbers.looksLikePhoneNumber(phone)) return null
        val normalized = PhoneNumbers.normalize(phone)
        if (!PhoneNumbers.isValid(normalized)) return null
        val groupId = getSmsLeadGroupId()
        val resolvedName = findContactName(context, normalized) ?: findContactName(context, phone)

        val existing = contactDao.findByPhoneE164(normalized)
        val now = System.currentTimeMillis()
        if (existing != null) {
            val existingName = existing.displayName
            // Keep the stored name unless it is a placeholder and the device knows a better one
            val keptName = if (!LeadNames.isPlaceholderName(existingName) && !existingName.isBlank() ||
                resolvedName == null || resolvedName.isBlank()
            ) existingName else resolvedName
            // For example, a stored source of "missed_call" or "outgoing_answered" is kept, while
            // "imported" becomes "incoming_sms".
            val currentSource = existing.source
            // Call-related sources take precedence over the SMS source
            val source = if (currentSource == "call_lead" || currentSource.startsWith("missed_") ||
                currentSource.contains("call") || currentSource.startsWith("outgoing_")
            ) currentSource else "incoming_sms"
            contactDao.update(
                existing.copy(
                    displayName = keptName.ifBlank { existingName },
                    source = source,
                    updatedAt = now
                )
            )
            if (!groupMemberDao.exists(groupId, existing.id)) {
                groupMemberDao.insert(GroupMemberEntity(groupId, existing.id))
            }
            return existing.id
        }

        val settingsDao = database.automationSettingsDao()
        var settings = settingsDao.getSettings()
        if (settings == null) {
            settings = AutomationSettingsEntity()
            settingsDao.upsertSettings(settings)
        }
        // SMS leads use their own counter, separate from the call counter. For example, with
        // smsLeadCounter 0 and no device name, the contact is named "Lead SMS 1".
        val leadNumber = settings.smsLeadCounter + 1
        val safeName = resolvedName?.ifBlank { null } ?: "Lead SMS $leadNumber"
        settingsDao.upsertSettings(settings.copy(smsLeadCounter = leadNumber, updatedAt = now))

        val contactId = contactDao.insert(
            ContactEntity(
                displayName = safeName,
                phoneE164 = normalized,
                source = "incoming_sms",
                createdAt = now,
                updatedAt = now
            )
        )
        groupMemberDao.insert(GroupMemberEntity(groupId, contactId))
        return contactId
    }

    /**
     * An unknown id does nothing. Otherwise the contact is flagged and a suppression entry is
     * added for its stored number, with a blank reason replaced by "Do not contact".
     */
    suspend fun suppressDoNotContact(contactId: Long, reason: String) {
        val contact = contactDao.findById(contactId) ?: return
        contactDao.update(
            contact.copy(
                suppressed = true,
                updatedAt = System.currentTimeMillis()
            )
        )
        val safeReason = reason.trim().ifBlank { "Do not contact" }
        suppressionDao.insert(
            SuppressionEntity(phoneE164 = contact.phoneE164, reason = safeReason)
        )
    }

    /**
     * Removes the suppression entry for the normalized number even when no contact has it, then
     * clears the suppressed flag on the matching contact if there is one. The number is not
     * validated first.
     */
    suspend fun deleteByNumber(phone: String) {
        val normalized = PhoneNumbers.normalize(phone)
        suppressionDao.deleteByPhone(normalized)
        val existing = contactDao.findByPhoneE164(normalized) ?: return
        contactDao.update(
            existing.copy(
                suppressed = false,
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Checks run in order: missing contact, invalid number, then a number that belongs to a
     * different contact. Keeping the contact's own number passes the last check.
     */
    suspend fun updateContact(
        contactId: Long,
        displayName: String,
        phone: String,
        businessName: String?,
        city: String?,
        email: String?
    ): ImportContactResult {
        val existing = contactDao.findById(contactId)
            ?: return InvalidContactResult("Contact not found")
        val normalized = PhoneNumbers.normalize(phone)
        if (!PhoneNumbers.isValid(normalized)) {
            return InvalidContactResult("Invalid phone number")
        }
        val other = contactDao.findByPhoneE164(normalized)
        if (other != null && other.id != contactId) {
            return DuplicateContactResult(
                existingContactId = other.id,
                phoneE164 = normalized, name = other.displayName
            )
        }
        // Optional text fields are trimmed, and a field that is blank after trimming is stored as
        // null rather than an empty string.
        val safeName = displayName.trim().ifBlank { normalized }
        contactDao.update(
            existing.copy(
                displayName = safeName,
                phoneE164 = normalized,
                businessName = businessName?.trim()?.ifBlank { null },
                location = city?.trim()?.ifBlank { null },
                email = email?.trim()?.ifBlank { null },
                updatedAt = System.currentTimeMillis()
            )
        )
        return ExistingContactResult(contactId = contactId, phoneE164 = normalized, name = safeName)
    }

    suspend fun createGroup(name: String): Long {
        val trimmed = name.trim()
        // A blank or whitespace-only name makes require throw IllegalArgumentException before
        // anything is inserted.
        require(trimmed.length > 0) { "Group name required" }
        return groupDao.insert(ContactGroupEntity(name = trimmed))
    }

    suspend fun linkContacts(groupId: Long, contactIds: List<Long>) {
        // An empty list returns early, so insertAll is never called with nothing to insert.
        if (contactIds.isEmpty()) return
        val links = contactIds.map { id ->
            GroupMemberEntity(groupId, id)
        }
        groupMemberDao.insertAll(links)
    }

    /**
     * Memberships are removed before the group itself. The contacts that were in the group are
     * left untouched, and an unknown id does nothing.
     */
    suspend fun unlinkGroupLeads(groupId: Long) {
        val existing = groupDao.findById(groupId) ?: return
        groupMemberDao.deleteByGroupId(groupId)
        groupDao.delete(existing)
    }

    suspend fun deleteContact(contactId: Long) {
        val existing = contactDao.findById(contactId) ?: return
        // Group links are removed before the contact row is deleted. Suppression entries for its
        // number are left in place.
        groupMemberDao.deleteByContactId(contactId)
        contactDao.delete(existing)
    }

    /** Contactable (not suppressed) contacts, A-Z. */
    fun observeContacts(): Flow<List<ContactEntity>> = contactDao.observeUnsuppressed()

    /** Contactable contacts that came in from the phonebook, the picker or a file. */
    fun observeImportedContacts(): Flow<List<ContactEntity>> =
        contactDao.observeUnsuppressed().map { list -> list.filter { it.source in importSources } }

    /** Contacts marked do-not-contact. */
    fun observeRestrictedContacts(): Flow<List<ContactEntity>> =
        contactDao.observeAll().map { list -> list.filter { it.suppressed } }

    fun observeGroups(): Flow<List<ContactGroupEntity>> = groupDao.observeGroups()

    /**
     * Re-reads the whole suppression table with getAllNow whenever Room reports a change to
     * suppression_entries, instead of using a DAO Flow.
     */
    fun observeSuppressionEntries(): Flow<List<SuppressionEntity>> =
        database.invalidationTrackerFlow("suppression_entries").map { suppressionDao.getAllNow() }

    /** A null limit means the contact follows the global daily limit. */
    suspend fun setDailySmsLimit(contactId: Long, limit: Int?) {
        val existing = contactDao.findById(contactId) ?: return
        // The override is stored as given, with no range check.
        contactDao.update(existing.copy(dailySmsLimitOverride = limit, updatedAt = System.currentTimeMillis()))
    }

    /** The edit form's save: the address is the contact's location; notes have no column and are not kept. */
    suspend fun saveContact(
        contactId: Long,
        phone: String,
        name: String,
        email: String?,
        address: String?,
        notes: String?
    ): ImportContactResult =
        updateContact(contactId, name, phone, contactDao.findById(contactId)?.businessName, address, email)

    /** The CRM card: birthday, purchase-reminder interval, pipeline stage and VIP tier. */
    suspend fun saveCrm(
        contactId: Long,
        birthdayMonth: Int?,
        birthdayDay: Int?,
        purchaseIntervalMinutes: Int?,
        pipelineStage: String,
        vipTier: String
    ) {
        // The values are written as passed in, with no range or consistency check. An unknown
        // contact id is ignored.
        val existing = contactDao.findById(contactId) ?: return
        contactDao.update(
            existing.copy(
                birthdayMonth = birthdayMonth,
                birthdayDay = birthdayDay,
                purchaseAnniversaryIntervalMinutes = purchaseIntervalMinutes,
                pipelineStage = pipelineStage,
                vipTier = vipTier,
                updatedAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Matched exactly against a contact's source by observeImportedContacts. Sources set by call
     * and SMS events are not in this set.
     */
    private val importSources = setOf("phonebook", "picker", "imported")
}
