package app.sms.send

/** The result of one send through SmsMessenger. */
sealed class SendResult

/** [messageId] is the gateway's id (null while a message waits for its scheduled time). */
data class SendSuccess(val messageId: String?, val threadId: Long, val localMessageId: Long) : SendResult()

data class SendFailure(val message: String, val threadId: Long? = null, val localMessageId: Long? = null) : SendResult()
