/*
 * Holds the outcome of a license check: whether it is active, any error code and message, and
 * license details.
 */
package license

data class LicenseStatus(
    val active: Boolean,
    val code: String? = null,
    val message: String? = null,
    val deviceId: String,
    val licenseId: String? = null,
    val customerName: String? = null,
    val edition: String? = null,
    val expiresAtMillis: Long? = null,
    val daysRemaining: Int? = null,
    val isLifetime: Boolean = false,
)
