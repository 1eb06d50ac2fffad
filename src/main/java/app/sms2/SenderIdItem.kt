/*
 * One sender ID entry: the ID is non-null, while status and remarks are optional.
 */
package app.sms2

data class SenderIdItem(
    val senderId: String,
    val status: String?,
    val remarks: String?
)
