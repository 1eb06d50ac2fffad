/*
 * Restores a JSON backup, read from a content URI, into the local database in a fixed order:
 * contacts, groups, group memberships, templates, then suppressions. Contacts and groups can get
 * different local ids than in the backup. Maps from backup id to local id let memberships be
 * relinked, so memberships must be processed after both. The result holds the number of records
 * handled for each kind except memberships.
 */
package app.backup

import android.net.Uri
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import app.entity.TemplateEntity
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

class RestoreBackupCoroutine(
    private val provider: DatabaseProvider,
    private val uri: Uri,
) {
    suspend fun run(scope: CoroutineScope): ImportResult {
        // The whole file is read into memory as text. If the resolver returns no stream, error
        // throws an IllegalStateException.
        val raw = provider.context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
            ?: error("Could not open backup file")
        val root = JSONObject(raw)
        // optString returns an empty string for a missing key, so a file with no format field is
        // rejected as well.
        check(root.optString("format") == BACKUP_FORMAT) { "Not a Harborline Texts backup" }
        val db = provider.database
        // Maps contact ids from the backup to ids in the local database
        val contactIds = mutableMapOf<Long, Long>()
        var contacts = 0
        val contactArray = root.optJSONArray("contacts") ?: JSONArray()
        for (i in 0 until contactArray.length()) {
            val item = contactArray.getJSONObject(i)
            // A missing or zero id is never put into contactIds, so any membership that refers to
            // it is dropped later.
            val oldId = item.optLong("id", 0L)
            val phone = item.getString("phoneE164")
            // The phone number is the match key: a backup contact whose phoneE164 already exists
            // updates that row instead of adding a second one.
            val existing = db.contactDao().findByPhoneE164(phone)
            val entity = ContactEntity(
                id = existing?.id ?: 0L,
                displayName = item.optString("displayName", phone),
                phoneE164 = phone,
                businessName = item.optString("businessName").ifBlank { null },
                location = item.optString("location").ifBlank { null },
                email = item.optString("email").ifBlank { null },
                source = item.optString("source", "imported"),
                suppressed = item.optBoolean("suppressed", false),
            )
            if (existing != null) {
                // The existing row keeps its createdAt, while every other field comes from the
                // backup.
                db.contactDao().update(entity.copy(id = existing.id, createdAt = existing.createdAt))
                if (oldId > 0L) contactIds[oldId] = existing.id
            } else {
                val newId = db.contactDao().insert(entity)
                if (oldId > 0L) contactIds[oldId] = newId
            }
            // Both updated and newly inserted contacts are counted.
            contacts++
        }

        val groupIds = mutableMapOf<Long, Long>()
        // This snapshot is taken once, so groups inserted in the loop below are not in it. Two
        // backup groups whose names differ only in case each insert a new group.
        val existingGroups = db.groupDao().getAllNow().associateBy { it.name.lowercase() }
        var groups = 0
        val groupArray = root.optJSONArray("groups") ?: JSONArray()
        for (i in 0 until groupArray.length()) {
            val item = groupArray.getJSONObject(i)
            val name = item.getString("name")
            val oldId = item.optLong("id", 0L)
            // Names match regardless of case, so a backup group "Clients" reuses the id of an
            // existing "clients".
            val existing = existingGroups[name.lowercase()]
            val newId = existing?.id ?: db.groupDao().insert(ContactGroupEntity(name = name))
            if (oldId > 0L) groupIds[oldId] = newId
            groups++
        }

        val memberArray = root.optJSONArray("groupMembers") ?: JSONArray()
        for (i in 0 until memberArray.length()) {
            val item = memberArray.getJSONObject(i)
            // An entry is skipped if its group or its contact has no mapped local id.
            val groupId = groupIds[item.getLong("groupId")] ?: continue
            val contactId = contactIds[item.getLong("contactId")] ?: continue
            db.groupMemberDao().insert(GroupMemberEntity(groupId, contactId))
        }

        var templates = 0
        val templateArray = root.optJSONArray("templates") ?: JSONArray()
        for (i in 0 until templateArray.length()) {
            val item = templateArray.getJSONObject(i)
            // Templates are not looked up before insert. A missing smsType defaults to "P".
            db.templateDao().insert(
                TemplateEntity(
                    name = item.getString("name"),
                    body = item.getString("body"),
                    smsType = item.optString("smsType", "P"),
                )
            )
            templates++
        }

        var suppressions = 0
        val suppressionArray = root.optJSONArray("suppressions") ?: JSONArray()
        for (i in 0 until suppressionArray.length()) {
            val item = suppressionArray.getJSONObject(i)
            // Suppressions are not looked up before insert, and a missing reason defaults to
            // "backup".
            db.suppressionDao().insert(
                SuppressionEntity(
                    phoneE164 = item.getString("phoneE164"),
                    reason = item.optString("reason", "backup"),
                )
            )
            suppressions++
        }

        return ImportResult(contacts, groups, templates, suppressions)
    }
}
