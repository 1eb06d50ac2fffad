/*
 * Fields reported for a sent SMS; any of the three may be null.
 */
package app.sms2

data class SendSmsResult(
    val messageId: String?,
    val uid: String?,
    val remarks: String?
)
