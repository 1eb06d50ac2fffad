/*
 * Reads every contact, group, membership, template and suppression row through the provider's
 * database and writes them as one JSON object to a timestamped file in the app cache. The root
 * also records the format name, version 1 and export time.
 */
package app.backup

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The format name a backup carries; the restore accepts only this one. */
const val BACKUP_FORMAT = "examplesoft-backup"

class BackupExporter(val dbHolder: DatabaseProvider) {

    suspend fun export(): File {
        val db = dbHolder.database
        val contacts = db.contactDao().getAllNow()
        val groups = db.groupDao().getAllNow()
        val groupMembers = db.groupMemberDao().getAllNow()
        val templates = db.templateDao().getAllNow()
        val suppressions = db.suppressionDao().getAllNow()

        val root = JSONObject()
        root.put("format", BACKUP_FORMAT)
        root.put("version", 1)
        root.put("exportedAt", System.currentTimeMillis())

        root.put("contacts", JSONArray().apply {
            contacts.forEach {
                put(
                    JSONObject()
                        .put("id", it.id)
                        .put("displayName", it.displayName)
                        .put("phoneE164", it.phoneE164)
                        .put("businessName", it.businessName)
                        .put("location", it.location)
                        .put("email", it.email)
                        .put("source", it.source)
                        .put("suppressed", it.suppressed)
                )
            }
        })

        root.put("groups", JSONArray().apply {
            groups.forEach { put(JSONObject().put("id", it.id).put("name", it.name)) }
        })

        // Membership rows hold only ids, so they resolve solely against the contact and group ids
        // exported above.
        root.put("groupMembers", JSONArray().apply {
            groupMembers.forEach { put(JSONObject().put("groupId", it.groupId).put("contactId", it.contactId)) }
        })

        // Templates are written without an id, unlike contacts and groups.
        root.put("templates", JSONArray().apply {
            templates.forEach {
                put(JSONObject().put("name", it.name).put("body", it.body).put("smsType", it.smsType))
            }
        })

        root.put("suppressions", JSONArray().apply {
            suppressions.forEach { put(JSONObject().put("phoneE164", it.phoneE164).put("reason", it.reason)) }
        })

        val outDir = File(dbHolder.context.cacheDir, "backups").apply { mkdirs() }
        // The stamp has second precision, so two exports within one second share a file name and
        // the later overwrites the earlier.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        val outFile = File(outDir, "$BACKUP_FORMAT-$stamp.json")
        // toString(2) indents by two spaces; writeText encodes UTF-8 and replaces any existing
        // content.
        outFile.writeText(root.toString(2))
        return outFile
    }
}
