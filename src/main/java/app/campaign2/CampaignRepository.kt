/*
 * Stores SMS campaigns and their recipient rows in the Room database, sends queued rows through
 * the gateway, and keeps campaign counters in step with recipient statuses. Creation and preview
 * apply the same filters: the phone number must be valid, numbers are deduplicated by their
 * digits, and suppressed numbers are skipped when asked. Sending moves rows from queued through
 * sending to submitted or failed, and delivery reports then move them on. Repeat scheduling,
 * replay and requeue reset rows to queued, and refreshCampaignStats recounts them. Snapshots into
 * the run table are written when a campaign first reaches completed.
 */
package app.campaign2

import app.phone.PhoneNumbers
import app.settings.SmsSettingsManager
import app.util.SmsUtils
import app.db.dao.SmsApi
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.CampaignRun
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.SuppressionEntity
import app.schedule.nextWeekdayOccurrence
import androidx.room.withTransaction
import app.sms2.ErrorResult
import app.sms2.SmsStatuses
import app.sms2.Outcome
import com.tanclick.messages.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import model.TemplateRenderer
import java.util.UUID

class CampaignRepository(
    val database: AppDatabase,
    val gateway: SmsApi,
    val credentialStore: SmsSettingsManager,
) {
    /**
     * Data access objects from the one database, so withTransaction blocks cover all of them.
     */
    val campaignDao = database.campaignDao()
    val recipientDao = database.campaignRecipientDao()
    val statsDao = database.campaignRunDao()
    /**
     * Suppression list. Recipient filtering reads it, and delivery reports that end in DND write
     * to it.
     */
    val dndStore = database.suppressionDao()

    suspend fun createCampaign(input: CreateCampaignInput): Long {
        // The preview runs the same filters first, so the require calls below fail before anything
        // is inserted.
        val preview = buildRecipients(input.bodyTemplate, input.contacts, input.excludeSuppressed)
        require(preview.validCount > 0) { "No valid recipients" }
        require(input.name.isNotBlank()) { "Campaign name required" }
        require(input.bodyTemplate.isNotBlank()) { "Message required" }
        require(input.senderId.isNotBlank()) { "Sender ID required" }
        val now = System.currentTimeMillis()
        // A time less than 30 seconds ahead is dropped, so the campaign starts as ready instead of
        // scheduled.
        val scheduledAt = input.scheduledAt?.takeIf { it > now + 30_000L }
        val isWeekday = input.autoRepeatMode.equals("weekday", ignoreCase = true)
        // Repeat stays on only if it has something to act on. For example, relative mode with
        // interval 0 is stored as off, while weekday mode needs no interval.
        val repeatOn = input.autoRepeatEnabled && (input.autoRepeatIntervalMinutes > 0 || isWeekday)
        val campaignId = campaignDao.insert(CampaignEntity(
            name = input.name.trim(),
            status = if (scheduledAt != null) "scheduled" else "ready",
            senderId = input.senderId.trim(),
            smsType = input.smsType,
            encoding = input.encoding,
            bodyTemplate = input.bodyTemplate,
            totalRecipients = preview.validCount,
            pendingCount = preview.validCount,
            scheduledAt = scheduledAt,
            autoRepeatEnabled = repeatOn,
            autoRepeatIntervalMinutes = if (isWeekday) 0 else input.autoRepeatIntervalMinutes.coerceAtLeast(0),
            autoRepeatMode = if (isWeekday) "weekday" else "relative",
            autoRepeatWeekday = input.autoRepeatWeekday,
            autoRepeatHour = input.autoRepeatHour,
            autoRepeatMinute = input.autoRepeatMinute,
        ))
        // The same filters as buildRecipients, but bodies are sized with the campaign's encoding.
        // The counts below are rewritten from this list, not taken from the preview.
        val seen = HashSet<String>()
        val recipients = input.contacts.mapNotNull { contact ->
            val phone = PhoneNumbers.normalize(contact.phoneE164)
            // The duplicate key is digits only, so "+15551234567" and "15551234567" count as one
            // number. The first occurrence wins.
            if (!PhoneNumbers.isValid(phone) || !seen.add(phone.filter { it.isDigit() })) return@mapNotNull null
            if (input.excludeSuppressed && (contact.suppressed || dndStore.findSuppression(phone) != null)) return@mapNotNull null
            val normalized = contact.copy(phoneE164 = phone)
            val body = TemplateRenderer.render(input.bodyTemplate, normalized)
            val parts = SmsUtils.estimate(body, input.encoding).parts.coerceAtLeast(1)
            CampaignRecipientEntity(
                campaignId = campaignId, contactId = contact.id, phoneE164 = phone,
                displayName = contact.displayName, businessName = contact.businessName,
                location = contact.location, personalizedBody = body, parts = parts,
            )
        }
        recipientDao.insertAll(recipients)
        // Both counters are overwritten with the number of rows actually inserted.
        val created = campaignDao.findById(campaignId)
        if (created != null) {
            campaignDao.update(created.copy(
                totalRecipients = recipients.size,
                pendingCount = recipients.size,
            ))
        }
        return campaignId
    }

    /**
     * Dry run for the compose screen: it classifies each contact and writes nothing.
     */
    suspend fun buildRecipients(
        template: String, contacts: List<ContactEntity>, excludeSuppressed: Boolean,
    ): CampaignPreview {
        var valid = 0
        var suppressed = 0
        var invalid = 0
        var duplicates = 0
        var credits = 0
        var longest = 0
        var messageChars = 0
        val sample = mutableListOf<Pair<String, String>>()
        val seen = HashSet<String>()
        // Checks run in order: invalid, then duplicate, then suppressed. A suppressed number that
        // repeats is counted once as a duplicate, not as suppressed.
        contacts.forEach { contact ->
            val phone = PhoneNumbers.normalize(contact.phoneE164)
            if (!PhoneNumbers.isValid(phone)) {
                invalid++
                return@forEach
            }
            if (!seen.add(phone.filter { it.isDigit() })) {
                duplicates++
                return@forEach
            }
            if (excludeSuppressed && (contact.suppressed || dndStore.findSuppression(phone) != null)) {
                suppressed++
                return@forEach
            }
            val body = TemplateRenderer.render(template, contact.copy(phoneE164 = phone))
            // The encoding passed is null, so the part count here may differ from the count
            // createCampaign stores for the chosen encoding.
            val parts = SmsUtils.estimate(body, null).parts.coerceAtLeast(1)
            valid++
            credits += parts
            longest = maxOf(longest, parts)
            messageChars = maxOf(messageChars, body.length)
            // Keeps up to three (display name, rendered body) pairs for display.
            if (sample.size < 3) sample += Pair(contact.displayName, body)
        }
        return CampaignPreview(valid, suppressed, invalid, credits, longest, messageChars, sample, duplicates)
    }

    // Read and write in one transaction, so a status set meanwhile (pause, resume) is not written over.
    suspend fun refreshCampaignStats(campaignId: Long): CampaignStats = database.withTransaction {
        val campaign = campaignDao.findById(campaignId)
            ?: return@withTransaction CampaignStats(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        val rows = recipientDao.findByCampaignId(campaignId)
        val stats = summarize(rows)
        campaignDao.update(campaign.copy(
            totalRecipients = stats.total,
            submittedCount = stats.submitted,
            deliveredCount = stats.delivered,
            pendingCount = stats.pending + stats.queued,
            failedCount = stats.failed + stats.rejected + stats.dnd + stats.expired,
        ))
        stats
    }

    suspend fun updateCampaignStatus(
        campaignId: Long, status: String, markStarted: Boolean = false, markCompleted: Boolean = false,
    ): Unit = database.withTransaction {
        val campaign = campaignDao.findById(campaignId) ?: return@withTransaction
        // The snapshot is written only on the first move to completed, so a second completion does
        // not add a duplicate run row.
        if (markCompleted && !campaign.status.equals("completed", ignoreCase = true)) {
            saveStatsSnapshot(campaignId, campaign.startedAt ?: System.currentTimeMillis())
        }
        campaignDao.update(campaign.copy(
            status = status,
            startedAt = if (markStarted) campaign.startedAt ?: System.currentTimeMillis() else campaign.startedAt,
            completedAt = if (markCompleted) System.currentTimeMillis() else campaign.completedAt,
        ))
    }

    suspend fun scheduleCampaign(campaignId: Long) {
        val campaign = campaignDao.findById(campaignId) ?: return
        // Sets nextRepeatAt when repeat is active, and otherwise clears a leftover value.
        val weekdayMode = campaign.autoRepeatMode.equals("weekday", ignoreCase = true)
        if (campaign.autoRepeatEnabled && (weekdayMode || campaign.autoRepeatIntervalMinutes > 0)) {
            val next = if (weekdayMode) {
                nextWeekdayOccurrence(
                    campaign.autoRepeatWeekday,
                    campaign.autoRepeatHour,
                    campaign.autoRepeatMinute,
                    System.currentTimeMillis() + 60_000L,
                )
            } else {
                // Relative mode: for example, 90 minutes gives now + 5,400,000 ms. The Int
                // multiplied by a Long literal is computed as a Long.
                campaign.autoRepeatIntervalMinutes * 60_000L + System.currentTimeMillis()
            }
            campaignDao.update(campaign.copy(nextRepeatAt = next))
            return
        }
        if (campaign.nextRepeatAt != null) {
            campaignDao.update(campaign.copy(
                nextRepeatAt = null,
            ))
        }
    }

    suspend fun updateSchedule(
        campaignId: Long, enabled: Boolean, mode: String,
        intervalMinutes: Int, weekday: Int, hour: Int, minute: Int,
    ) {
        val campaign = campaignDao.findById(campaignId) ?: return
        val interval = intervalMinutes.coerceAtLeast(0)
        val weekdayMode = mode.equals("weekday", ignoreCase = true)
        val active = enabled && (interval > 0 || weekdayMode)
        // Weekday mode always recomputes from now. In relative mode, ready and completed campaigns
        // keep any existing next time, or else get now plus the interval. Other statuses keep
        // their current value, which may be null.
        val next = when {
            !active -> null
            weekdayMode -> nextWeekdayOccurrence(weekday, hour, minute, System.currentTimeMillis())
            campaign.status.equals("completed", ignoreCase = true) ||
                campaign.status.equals("ready", ignoreCase = true) ->
                campaign.nextRepeatAt ?: (System.currentTimeMillis() + interval * 60_000L)
            else -> campaign.nextRepeatAt
        }
        campaignDao.update(campaign.copy(
            autoRepeatEnabled = active,
            autoRepeatIntervalMinutes = if (weekdayMode) 0 else interval,
            autoRepeatMode = if (weekdayMode) "weekday" else "relative",
            autoRepeatWeekday = weekday,
            autoRepeatHour = hour,
            autoRepeatMinute = minute,
            nextRepeatAt = if (active) next else null,
        ))
    }

    /**
     * Writes one run record of outcome counts for the campaign's current rows.
     */
    suspend fun saveStatsSnapshot(campaignId: Long, startedAt: Long) {
        val rows = recipientDao.findByCampaignId(campaignId)
        var sent = 0
        var failed = 0
        var bought = 0
        var interested = 0
        var notInterested = 0
        rows.forEach { row ->
            // A row only counts as sent once it reached the gateway.
            val reachedGateway = row.sentAt != null || !row.messageId.isNullOrBlank()
            // Interest outcomes are counted separately and not as sent. Queued rows count nowhere.
            // For example, a failed row with a message id counts as both failed and sent, while
            // one without counts only as failed.
            when (row.status.lowercase()) {
                "interested" -> interested++
                "bought" -> bought++
                "not_interested" -> notInterested++
                "queued" -> Unit
                "pending", "delivered", "submitted", "sending" -> sent++
                "expired", "failed", "rejected", "dnd" -> {
                    failed++
                    if (reachedGateway) sent++
                }
                else -> if (reachedGateway) sent++
            }
        }
        // The first argument 0L is the row id handed to the insert.
        statsDao.insert(CampaignRun(
            0L, campaignId, startedAt, System.currentTimeMillis(),
            sent, failed, bought, interested, notInterested,
        ))
    }

    suspend fun requeueFailed(campaignId: Long) {
        recipientDao.findByCampaignId(campaignId).forEach { recipient ->
            if (recipient.status.lowercase() == "failed" && recipient.messageId.isNullOrBlank()) {
                recipientDao.update(recipient.copy(
                    status = "queued",
                    uid = null,
                    errorDescription = null,
                ))
            }
        }
        // Counters are recomputed before the status goes back to ready.
        refreshCampaignStats(campaignId)
        updateCampaignStatus(campaignId, "ready")
    }

    suspend fun deleteCampaign(campaignId: Long) {
        // Child rows are deleted before the campaign row.
        recipientDao.deleteByCampaignId(campaignId)
        statsDao.deleteByCampaignId(campaignId)
        campaignDao.deleteById(campaignId)
    }

    suspend fun deleteCampaigns(campaignIds: Collection<Long>) {
        // An empty collection returns early without calling any delete.
        if (campaignIds.isEmpty()) return
        val ids = campaignIds.toList()
        recipientDao.deleteByCampaignIds(ids)
        statsDao.deleteByCampaignIds(ids)
        campaignDao.deleteByIds(ids)
    }

    suspend fun duplicateCampaign(campaignId: Long): Long {
        val source = campaignDao.findById(campaignId) ?: throw IllegalStateException("Campaign not found")
        val rows = recipientDao.findByCampaignId(campaignId)
        // Only these fields are copied. Schedule and repeat settings take the entity defaults.
        val newId = campaignDao.insert(CampaignEntity(
                name = source.name + " (copy)", status = "ready", senderId = source.senderId,
                smsType = source.smsType, encoding = source.encoding, bodyTemplate = source.bodyTemplate,
                totalRecipients = rows.size, pendingCount = rows.size,
            ))
        // Recipients keep their already rendered bodies and part counts. Every other field, status
        // included, takes the entity defaults.
        recipientDao.insertAll(rows.map {
            CampaignRecipientEntity(
                campaignId = newId, contactId = it.contactId, phoneE164 = it.phoneE164,
                displayName = it.displayName, businessName = it.businessName, location = it.location,
                personalizedBody = it.personalizedBody, parts = it.parts,
            )
        })
        refreshCampaignStats(newId)
        return newId
    }

    suspend fun markInterest(recipientId: Long, status: String): Boolean {
        // Only the three outcome values are accepted, matched without regard to case. Any other
        // value returns false and changes nothing.
        val cleanStatus = when (status.lowercase()) {
            "interested" -> "interested"
            "bought" -> "bought"
            "not_interested" -> "not_interested"
            else -> return false
        }
        val recipient = recipientDao.findById(recipientId) ?: return false
        recipientDao.update(recipient.copy(
                status = cleanStatus, errorDescription = null, outcomeAt = System.currentTimeMillis(),
            ))
        refreshCampaignStats(recipient.campaignId)
        return true
    }

    suspend fun saveAsGroup(campaignId: Long, groupName: String): Long {
        val rows = recipientDao.findByCampaignId(campaignId)
        require(rows.isNotEmpty()) { "No recipients" }
        val trimmed = groupName.trim()
        // A blank name falls back to "Campaign <id>".
        val name = if (trimmed.isBlank()) "Campaign $campaignId" else trimmed
        val groupId = database.groupDao().insert(ContactGroupEntity(name = name))
        // The set removes duplicate contacts, so two rows for the same person add one membership.
        // It also keeps the rows' order.
        val contactIds = LinkedHashSet<Long>()
        rows.forEach { row ->
            val existingId = row.contactId ?: database.contactDao().findByPhoneE164(row.phoneE164)?.id
            if (existingId != null) {
                contactIds.add(existingId)
                return@forEach
            }
            val insertedId = database.contactDao().insert(ContactEntity(
                displayName = row.displayName ?: row.phoneE164,
                phoneE164 = row.phoneE164,
                businessName = row.businessName,
                location = row.location,
                source = "imported",
            ))
            contactIds.add(insertedId)
        }
        database.groupMemberDao().insertAll(contactIds.map { contactId ->
            GroupMemberEntity(groupId, contactId)
        })
        return groupId
    }

    /**
     * Replay: the campaign goes again to each recipient without a final outcome (bought, not interested, DND),
     * with [message] as its text when given, else its own template. False when no row was requeued.
     */
    suspend fun replayCampaign(campaignId: Long, message: String): Boolean {
        val campaign = campaignDao.findById(campaignId) ?: return false
        val template = message.ifBlank { campaign.bodyTemplate }
        var requeued = 0
        recipientDao.findByCampaignId(campaignId).forEach { row ->
            if (row.status.lowercase() in setOf("bought", "not_interested", "dnd")) return@forEach
            // A temporary contact is rebuilt from the row so the template can be rendered again. A
            // missing display name renders as an empty string.
            val contact = ContactEntity(
                displayName = row.displayName ?: "", phoneE164 = row.phoneE164,
                businessName = row.businessName, location = row.location, source = "campaign",
            )
            val body = TemplateRenderer.render(template, contact)
            recipientDao.update(row.copy(
                personalizedBody = body, parts = SmsUtils.estimate(body, campaign.encoding).parts.coerceAtLeast(1),
                status = "queued", messageId = null, uid = null, errorDescription = null, sentAt = null,
            ))
            requeued++
        }
        // The given message becomes the campaign's template, and the campaign is updated even when
        // no row was requeued.
        campaignDao.update(campaign.copy(bodyTemplate = template, status = "ready", startedAt = null, completedAt = null))
        refreshCampaignStats(campaignId)
        return requeued > 0
    }

    /** The campaigns tab's list, newest first, live. */
    fun getCampaigns(): Flow<List<CampaignEntity>> = campaignDao.observeAll()

    /**
     * Sends up to [batchSize] of the campaign's queued rows through the gateway, one at a time, and returns how
     * many were tried (0 when none is left or the campaign is gone).
     */
    suspend fun sendPendingMessages(campaignId: Long, batchSize: Int): Int {
        val campaign = campaignDao.findById(campaignId) ?: return 0
        // The match on "queued" is case-sensitive. Rows are sent in the order the DAO returns
        // them.
        val queued = recipientDao.findByCampaignId(campaignId).filter { it.status == "queued" }.take(batchSize)
        queued.forEach { sendMessage(it, campaign) }
        // Counters are recomputed only when something was sent.
        if (queued.isNotEmpty()) refreshCampaignStats(campaignId)
        return queued.size
    }

    suspend fun sendMessage(
        recipient: CampaignRecipientEntity, campaign: CampaignEntity,
    ): CampaignRecipientEntity {
        // With no stored credentials, a failed copy is returned without being saved, so the row
        // stays queued.
        val credentials = credentialStore.currentCredentials() ?: return recipient.copy(
            status = "failed",
            errorDescription = "Not connected",
        )
        // Keeps an existing uid. Otherwise it builds one like "C12-R345-" followed by the first
        // six characters of a random UUID.
        val uid = recipient.uid ?: "C${campaign.id}-R${recipient.id}-${
            UUID.randomUUID().toString().take(6)
        }"
        val sending = recipient.copy(status = "sending", uid = uid)
        // The row is saved as sending before the network call, so the queued filter will not pick
        // it up again.
        recipientDao.update(sending)
        val creds2 = credentials.copy(senderId = campaign.senderId)
        // A blank campaign encoding falls back to the encoding estimated for this body.
        val encoding = campaign.encoding.ifBlank { SmsUtils.estimate(recipient.personalizedBody, null).encoding }
        val result = gateway.sendSms(
            creds2, recipient.phoneE164, recipient.personalizedBody, campaign.senderId,
            campaign.smsType, encoding, uid,
        )
        val updated = when (result) {
            is Outcome -> sending.copy(
                status = "submitted",
                messageId = result.value.messageId,
                uid = result.value.uid ?: uid,
                errorDescription = null,
                sentAt = System.currentTimeMillis(),
            )
            is ErrorResult -> sending.copy(
                status = "failed", uid = uid, errorDescription = result.message,
            )
        }
        recipientDao.update(updated)
        return updated
    }

    /**
     * Starts the next repeat round and returns true, or completes the campaign and returns false.
     */
    suspend fun advanceCampaign(campaignId: Long): Boolean {
        val campaign = campaignDao.findById(campaignId) ?: return false
        val weekdayMode = campaign.autoRepeatMode.equals("weekday", ignoreCase = true)
        // Repeat is off or has no interval, so nothing is changed.
        if (!campaign.autoRepeatEnabled || (!weekdayMode && campaign.autoRepeatIntervalMinutes <= 0)) return false
        val rows = recipientDao.findByCampaignId(campaignId)
        var requeued = 0
        rows.forEach { row ->
            // Recipients with a final outcome are not messaged again.
            if (!row.status.equals("bought", ignoreCase = true) &&
                !row.status.equals("not_interested", ignoreCase = true)
            ) {
                // Clearing the message id, uid and sent time makes each row look unsent for the
                // next round.
                recipientDao.update(row.copy(
                    status = "queued",
                    messageId = null,
                    uid = null,
                    errorDescription = null,
                    sentAt = null,
                ))
                requeued++
            }
        }
        if (requeued > 0) {
            // Counters are reset, and nextRepeatAt is cleared so scheduleCampaign can set it after
            // this round.
            campaignDao.update(campaign.copy(
                status = "ready",
                totalRecipients = rows.size,
                submittedCount = 0,
                deliveredCount = 0,
                pendingCount = requeued,
                failedCount = 0,
                startedAt = null,
                completedAt = null,
                nextRepeatAt = null,
            ))
            refreshCampaignStats(campaignId)
            return true
        }
        // With nothing left to resend, the campaign closes and repeat is turned off. The run
        // snapshot is saved only if the campaign was not already completed.
        if (!campaign.status.equals("completed", ignoreCase = true)) {
            saveStatsSnapshot(campaignId, campaign.startedAt ?: System.currentTimeMillis())
        }
        campaignDao.update(campaign.copy(
            status = "completed",
            completedAt = System.currentTimeMillis(),
            autoRepeatEnabled = false,
            nextRepeatAt = null,
        ))
        return false
    }

    /**
     * Polls delivery reports for up to limit in-flight rows and returns how many changed status.
     */
    suspend fun refreshDeliveryReports(campaignId: Long, limit: Int): Int {
        val creds = credentialStore.currentCredentials() ?: return 0
        var count = 0
        // A row needs a message id or a uid to be looked up, and must still be in flight.
        val rows = recipientDao.findByCampaignId(campaignId).filter {
            !(it.messageId.isNullOrBlank() && it.uid.isNullOrBlank())
        }.filter {
            it.status.lowercase() in setOf(
                "submitted",
                "pending",
                "sending"
            )
        }.take(limit)
        for (row in rows) {
            // Each report is fetched on the IO dispatcher, one row after another.
            val result = withContext(Dispatchers.IO) {
                gateway.fetchDeliveryReport(creds, row.messageId, row.uid)
            }
            when (result) {
                is Outcome -> {
                    val report = result.value
                    // Status keys are tried in this order. When none is present the value defaults
                    // to "Pending".
                    var reported = report.optString("DLRStatus")
                    if (reported.isBlank()) reported = report.optString("dlrStatus")
                    if (reported.isBlank()) reported = report.optString("Status")
                    if (reported.isBlank()) reported = report.optString("status")
                    if (reported.isBlank()) reported = "Pending"
                    // The current status is passed too. Only a change of status leads to a write
                    // or adds to the count.
                    val newStatus = SmsStatuses.normalizeStatus(reported, row.status)
                    if (newStatus != row.status) {
                        var parts = row.parts
                        // The part count from the report replaces the stored one when present, and
                        // the stored value is used when the field is not an integer.
                        if (report.has("MessageParts")) {
                            parts = report.optInt("MessageParts", parts)
                        } else if (report.has("message_parts")) {
                            parts = report.optInt("message_parts", parts)
                        }
                        var remarks = report.optString("remarks")
                        if (remarks.isBlank()) remarks = report.optString("Remarks")
                        recipientDao.update(row.copy(
                            parts = parts,
                            status = newStatus,
                            errorDescription = if (newStatus in setOf("failed", "rejected", "dnd", "expired")) {
                                if (remarks.isBlank()) row.errorDescription else remarks
                            } else {
                                null
                            },
                        ))
                        // A DND result adds the number to the suppression list and marks a
                        // matching contact as suppressed, so later filtering skips it.
                        if (newStatus == "dnd") {
                            dndStore.insert(SuppressionEntity(phoneE164 = row.phoneE164, reason = "DND from delivery report"))
                            val contact = database.contactDao().findByPhoneE164(row.phoneE164)
                            if (contact != null) {
                                database.contactDao().update(contact.copy(
                                    suppressed = true,
                                    updatedAt = System.currentTimeMillis(),
                                ))
                            }
                        }
                        count++
                    }
                }
                is ErrorResult -> Unit
            }
        }
        // Counters are recomputed only when at least one row changed.
        if (count > 0) refreshCampaignStats(campaignId)
        return count
    }

    companion object {
        /**
         * Wraps the value in double quotes and doubles any quote inside, following the CSV rule.
         * For example, He said "hi" becomes "He said ""hi""", and null becomes an empty quoted
         * field.
         */
        fun csvQuote(value: String?): String = "\"${(value ?: "").replace("\"", "\"\"")}\""
        /**
         * Counts rows by status, without case, into the positional fields of CampaignStats.
         */
        fun summarize(rows: List<CampaignRecipientEntity>): CampaignStats {
            var other = 0
            var submitted = 0
            var queued = 0
            var sending = 0
            var delivered = 0
            var failed = 0
            var rejected = 0
            var dndSkipped = 0
            var expired = 0
            var skipped = 0
            var credits = 0
            var interested = 0
            var bought = 0
            var notInterested = 0
            rows.forEach { row ->
                when (row.status.lowercase()) {
                    "interested" -> interested++
                    "bought" -> bought++
                    "expired" -> expired++
                    "failed" -> failed++
                    "queued" -> queued++
                    "not_interested" -> notInterested++
                    "rejected" -> rejected++
                    "delivered" -> delivered++
                    "dnd" -> dndSkipped++
                    "submitted" -> submitted++
                    "cancelled", "skipped" -> skipped++
                    "sending" -> sending++
                    // "pending" and unknown statuses
                    else -> other++
                }
                // Credits count the parts of each row that was attempted, with at least one part
                // per row. For example, a delivered row of 2 parts plus a failed row stored with 0
                // parts gives 3, while queued rows add nothing.
                if (!row.messageId.isNullOrBlank() || row.status.lowercase() in setOf(
                        "submitted", "pending", "delivered", "sending", "failed", "rejected", "dnd", "expired",
                    )
                ) {
                    credits += row.parts.coerceAtLeast(1)
                }
            }
            // A row counts as attempted if it has a message id or is in any send or outcome
            // status.
            val attempted = rows.count {
                !it.messageId.isNullOrBlank() || it.status.lowercase() in setOf(
                    "submitted", "pending", "delivered", "sending", "failed", "rejected", "dnd", "expired",
                )
            }
            // The last value is rows without a final outcome. For example, 10 rows with 2 bought
            // and 1 not interested give 7, and the result never drops below 0.
            return CampaignStats(
                rows.size, queued, sending, attempted,
                other + submitted + sending, delivered, failed,
                rejected, dndSkipped, expired, skipped,
                credits, bought, interested,
                notInterested,
                (rows.size - bought - notInterested).coerceAtLeast(0),
            )
        }
    }
}
