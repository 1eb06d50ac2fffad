/*
 * Error variant of SmsResult, carrying a message, HTTP status and network flag.
 */
package app.sms2

data class ErrorResult(
    val message: String,
    val httpStatus: Int?,
    val networkError: Boolean
) : SmsResult<Nothing>() {
    override fun toString(): String =
        "Err(message=$message, httpStatus=$httpStatus, networkError=$networkError)"
}
