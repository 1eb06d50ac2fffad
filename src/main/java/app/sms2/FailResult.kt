/*
 * Represents a failed HTTP outcome with its message, optional status code and network-error flag.
 */
package app.sms2


data class FailResult(
    val message: String,
    val httpStatus: Int? = null,
    val networkError: Boolean = false
) : HttpResult() {
    override fun toString(): String =
        "Fail(message=$message, httpStatus=$httpStatus, networkError=$networkError)"
}
