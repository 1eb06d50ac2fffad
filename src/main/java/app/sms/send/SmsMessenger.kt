/*
 * Sends outgoing SMS through the gateway API and keeps the local message and thread rows in step
 * with each result. sendMessage checks the input, finds or creates a thread and stores a message
 * row, then either submits it at once through submitToGateway or leaves it scheduled; retryMessage
 * and dispatchDueScheduled pass stored rows through that same submit path. fetchDeliveryStatus and
 * refreshDeliveryStatuses poll the gateway and write normalized statuses back. A message row goes
 * from scheduled to queued, then to submitted or failed, and later polling can give it a delivery
 * status. Each gateway call needs stored credentials.
 */
package app.sms.send

import app.contacts2.ContactRepository
import app.db.dao.SmsApi
import app.entity.MessageEntity
import app.entity.MessageThreadEntity
import app.settings.SmsSettingsManager
import app.sms.api.ApiSuccess
import app.sms2.ErrorResult
import app.sms2.SmsStatuses
import app.util.SmsUtils
import com.tanclick.messages.data.db.AppDatabase
import java.util.UUID

class SmsMessenger(
    val database: AppDatabase,
    val smsApi: SmsApi,
    val settings: SmsSettingsManager
) {
    /**
     * The DAOs are taken from the database once, at construction, and are shared by all methods.
     */
    val threadDao = database.messageThreadDao()
    val messageDao = database.messageDao()
    /**
     * Used only by resolveThread, to look up a contact by the id the caller passes in.
     */
    val contacts = ContactRepository(database)

    /**
     * Returns null when there are no credentials, no such message, no usable identifier, or a
     * gateway error. A message already in a final status returns that status with no network call.
     */
    suspend fun fetchDeliveryStatus(localMessageId: Long): String? {
        val credentials = settings.getCredentials() ?: return null
        val message = messageDao.findById(localMessageId) ?: return null
        val externalId = message.messageId
        val uid = message.uid
        // The gateway is asked with both the external message id and the uid, so one of them is
        // enough.
        if (externalId.isNullOrBlank() && uid.isNullOrBlank())
            return null
        // Messages in these final states are not polled again.
        if (message.status in setOf("delivered", "failed", "rejected", "dnd", "expired"))
            return message.status
        val result = smsApi.getDeliveryStatus(
            credentials = credentials,
            messageId = externalId,
            uid = uid
        )
        return when (result) {
            is ApiSuccess -> {
                val json = result.data
                // The status may come under several keys; the first non-blank one wins.
                var dlrStatusRaw = json.optString("DLRStatus")
                if (dlrStatusRaw.isBlank())
                    dlrStatusRaw = json.optString("dlrStatus")
                if (dlrStatusRaw.isBlank())
                    dlrStatusRaw = json.optString("Status")
                if (dlrStatusRaw.isBlank())
                    dlrStatusRaw = json.optString("status")
                // If no key gives a value, "Pending" is passed to normalizeStatus together with
                // the stored status.
                val newStatus = SmsStatuses.normalizeStatus(dlrStatusRaw.ifBlank { "Pending" }, message.status)
                // For example, a response with "message_parts": 3 stores 3. If neither key is
                // present, or its value is not an integer, the stored count is kept through the
                // optInt default.
                val parts = when {
                    json.has("MessageParts") -> json.optInt("MessageParts", message.parts)
                    json.has("message_parts") -> json.optInt("message_parts", message.parts)
                    else -> message.parts
                }
                val refreshedAt = System.currentTimeMillis()
                var errorDescription = message.errorDescription
                // The error text is replaced only for failure statuses and only when the remarks
                // are non-blank. Otherwise the earlier description stays.
                if (newStatus in setOf("failed", "rejected", "dnd", "expired")) {
                    var remarks = json.optString("remarks")
                    if (remarks.isBlank())
                        remarks = json.optString("Remarks")
                    if (remarks.isNotBlank())
                        errorDescription = remarks
                }
                // lastCheckedAt is written on every successful poll, even when the status has not
                // changed.
                messageDao.updateMessage(
                    message.copy(
                        status = newStatus,
                        parts = parts,
                        lastCheckedAt = refreshedAt,
                        errorDescription = errorDescription
                    )
                )
                newStatus
            }
            is ErrorResult -> null
        }
    }

    /**
     * All checks, including the Do Not Contact lookup, run before any database write, so a
     * rejected send creates neither a thread nor a message.
     */
    suspend fun sendMessage(
        toNumber: String,
        body: String,
        prefilledDisplayName: String? = null,
        prefilledContactId: Long? = null,
        scheduledAt: Long? = null
    ): SendResult {
        val credentials = settings.getCredentials()
            ?: return SendFailure("Connect Acme Texting account first")
        if (credentials.senderId.isBlank())
            return SendFailure("Set a default Sender ID first")
        val normalizedBody = body.trim()
        if (normalizedBody.isEmpty())
            return SendFailure("Message cannot be empty")
        val normalizedPhone = SmsUtils.normalizeToE164(toNumber)
        if (!SmsUtils.isLikelyInternational(normalizedPhone))
            return SendFailure("Invalid phone number")
        // The lookup uses the normalized number, so differently formatted input for one number
        // matches the same entry.
        if (database.suppressionDao().findSuppression(normalizedPhone) != null)
            return SendFailure("This number is on the Do Not Contact list")
        val thread = resolveThread(
            phoneNumber = normalizedPhone,
            displayName = prefilledDisplayName,
            contactId = prefilledContactId
        ) ?: return SendFailure("Could not create conversation")
        val smsEstimate = SmsUtils.estimate(
            message = normalizedBody,
            encoding = settings.getEncoding()
        )
        // A fixed prefix plus the first 12 characters of a random UUID, which are 8 hex digits, a
        // hyphen and 3 hex digits. It goes to the gateway so the message can be polled before a
        // gateway message id is known.
        val uid = "TNC-" + UUID.randomUUID().toString().take(12)
        val now = System.currentTimeMillis()
        // Messages due within the next 30 seconds are sent right away instead of being scheduled.
        if (scheduledAt == null || scheduledAt <= now + 30_000) {
            // The part count has a floor of 1, while clientCost takes the raw estimated parts.
            val queuedMessage = MessageEntity(
                threadId = thread.id,
                direction = "out",
                body = normalizedBody,
                status = "queued",
                uid = uid,
                parts = maxOf(smsEstimate.parts, 1),
                clientCost = smsEstimate.parts.toDouble()
            )
            // The row is inserted first because submitToGateway looks it up by this id.
            val localMessageId = messageDao.insertMessage(queuedMessage)
            return submitToGateway(
                localMessageId = localMessageId,
                threadId = thread.id,
                toNumber = normalizedPhone,
                body = normalizedBody,
                uid = uid,
                encoding = smsEstimate.encoding
            )
        }
        val scheduledMessage = MessageEntity(
            threadId = thread.id,
            direction = "out",
            body = normalizedBody,
            status = "scheduled",
            uid = uid,
            parts = maxOf(smsEstimate.parts, 1),
            clientCost = smsEstimate.parts.toDouble(),
            scheduledAt = scheduledAt
        )
        val localMessageId = messageDao.insertMessage(scheduledMessage)
        // The preview has an 11-character prefix plus at most 100 characters of body, so it stays
        // within updateThreadPreview's 120-character cap.
        val scheduledPreview = "Scheduled: ${normalizedBody.take(100)}"
        updateThreadPreview(thread.id, now, scheduledPreview)
        // The gateway id is null because nothing has been submitted yet.
        return SendSuccess(null, thread.id, localMessageId)
    }

    /**
     * The gateway id, error fields and lastCheckedAt are cleared before resubmitting, so no
     * earlier result stays on the row. An existing uid is reused.
     */
    suspend fun retryMessage(localMessageId: Long): SendResult {
        val message = messageDao.findById(localMessageId)
            ?: return SendFailure("Message not found")
        if (message.status !in setOf("failed", "rejected", "queued"))
            return SendFailure("Only failed or queued messages can be retried")
        val thread = threadDao.findThreadById(message.threadId)
            ?: return SendFailure("Conversation not found")
        val uid = message.uid ?: ("TNC-" + UUID.randomUUID().toString().take(12))
        messageDao.updateMessage(
            message.copy(
                status = "queued",
                messageId = null,
                uid = uid,
                errorCode = null,
                errorDescription = null,
                lastCheckedAt = null
            )
        )
        // The estimate runs with a null encoding, not the configured one. submitToGateway falls
        // back to the setting only when the encoding comes back blank.
        val smsEstimate = SmsUtils.estimate(message.body, null)
        return submitToGateway(
            localMessageId = message.id,
            threadId = thread.id,
            toNumber = thread.phoneE164,
            body = message.body,
            uid = uid,
            encoding = smsEstimate.encoding
        )
    }

    /**
     * Polls one message at a time and counts only those whose status changed. Gateway errors
     * (null) are not counted.
     */
    suspend fun refreshDeliveryStatuses(limit: Int): Int {
        val active = messageDao.pendingAndSubmitted(limit)
        var refreshed = 0
        for (message in active) {
            val before = message.status
            val newStatus = fetchDeliveryStatus(message.id)
            if (newStatus != null && newStatus != before)
                refreshed++
        }
        return refreshed
    }

    /**
     * Returns 0 without touching any rows when there are no credentials.
     */
    suspend fun dispatchDueScheduled(limit: Int): Int {
        val now = System.currentTimeMillis()
        // Without credentials nothing can be sent, so due messages stay scheduled for a later run.
        if (settings.getCredentials() == null)
            return 0
        val due = messageDao.dueScheduled(now, limit)
        var dispatched = 0
        for (message in due) {
            // If the thread is missing, the message is skipped and keeps its scheduled state.
            val thread = threadDao.findThreadById(message.threadId) ?: continue
            // The row is moved to queued and its scheduledAt is cleared before the send. A send
            // that then fails is left as failed by submitToGateway.
            messageDao.updateMessage(
                message.copy(
                    status = "queued",
                    scheduledAt = null
                )
            )
            val uid = message.uid ?: ("TNC-" + UUID.randomUUID().toString().take(12))
            val smsEstimate = SmsUtils.estimate(message.body, null)
            val result = submitToGateway(
                localMessageId = message.id,
                threadId = thread.id,
                toNumber = thread.phoneE164,
                body = message.body,
                uid = uid,
                encoding = smsEstimate.encoding
            )
            // Only sends the gateway accepts add to the count.
            if (result is SendSuccess)
                dispatched++
        }
        return dispatched
    }

    /**
     * The thread's messages are deleted before the thread row itself.
     */
    suspend fun cleanupThread(threadId: Long) {
        messageDao.deleteByThreadId(threadId)
        threadDao.deleteById(threadId)
    }

    /**
     * The message row must already exist. It is read again so the update keeps its other stored
     * fields. On success the row becomes submitted with the gateway id, and the gateway's uid is
     * preferred over the local one; on error the row becomes failed with the error text. The
     * thread preview is updated in both cases.
     */
    suspend fun submitToGateway(
        localMessageId: Long,
        threadId: Long,
        toNumber: String,
        body: String,
        uid: String,
        encoding: String
    ): SendResult {
        val credentials = settings.getCredentials()
            ?: return SendFailure(
                message = "Not connected",
                threadId = threadId,
                localMessageId = localMessageId
            )
        val existing = messageDao.findById(localMessageId)
            ?: return SendFailure(
                message = "Message missing",
                threadId = threadId,
                localMessageId = localMessageId
            )
        val result = smsApi.sendSms(
            credentials = credentials,
            to = toNumber,
            message = body,
            smsType = settings.getSmsType(),
            encoding = if (encoding.isBlank()) settings.getEncoding() else encoding,
            uid = uid
        )
        return when (result) {
            is ApiSuccess -> {
                val data = result.data
                val sentAt = System.currentTimeMillis()
                messageDao.updateMessage(
                    existing.copy(
                        status = "submitted",
                        messageId = data.messageId,
                        uid = data.uid ?: uid,
                        sentAt = sentAt,
                        lastCheckedAt = sentAt,
                        errorDescription = null
                    )
                )
                updateThreadPreview(threadId, sentAt, body)
                SendSuccess(data.messageId, threadId, localMessageId)
            }
            is ErrorResult -> {
                val failedAt = System.currentTimeMillis()
                messageDao.updateMessage(
                    existing.copy(
                        status = "failed",
                        lastCheckedAt = failedAt,
                        errorDescription = result.message
                    )
                )
                updateThreadPreview(threadId, System.currentTimeMillis(), body)
                SendFailure(result.message, threadId, localMessageId)
            }
        }
    }

    /**
     * The number is normalized again here, so callers may pass it unformatted. Returns null when
     * the number does not pass the international check.
     */
    suspend fun resolveThread(
        phoneNumber: String,
        displayName: String?,
        contactId: Long?
    ): MessageThreadEntity? {
        val normalized = SmsUtils.normalizeToE164(phoneNumber)
        if (!SmsUtils.isLikelyInternational(normalized))
            return null
        // An existing thread for the number is returned as it is; displayName and contactId are
        // then ignored.
        threadDao.findByNormalizedPhone(normalized)?.let { return it }
        // Falls back to a lookup by phone number when the given contact id is unknown.
        val contact = contactId?.let { contacts.contactDao.findById(it) }
            ?: database.contactDao().findByPhoneE164(normalized)
        // For example, a displayName of "  " trims to empty, so the contact's name is used, or the
        // number when no contact is found.
        val title = displayName?.trim()?.takeIf { it.isNotEmpty() }
            ?: contact?.displayName
            ?: normalized
        // A contactId given by the caller is kept even when no contact with that id was found.
        val linkedContactId = contactId ?: contact?.id
        val createdAt = System.currentTimeMillis()
        val thread = MessageThreadEntity(
            contactId = linkedContactId,
            phoneE164 = normalized,
            title = title,
            updatedAt = createdAt
        )
        val threadId = threadDao.insertThread(thread)
        // The row is read back so the returned entity has the generated id.
        return threadDao.findThreadById(threadId)
    }

    /**
     * Does nothing when the thread does not exist. Both lastMessageAt and updatedAt are set to the
     * given timestamp, and the preview is cut to 120 characters.
     */
    suspend fun updateThreadPreview(threadId: Long, timestamp: Long, body: String) {
        val thread = threadDao.findThreadById(threadId) ?: return
        threadDao.updateThread(
            thread.copy(
                lastMessagePreview = body.take(120),
                lastMessageAt = timestamp,
                updatedAt = timestamp
            )
        )
    }
}
