/*
 * Holds the fields of a decoded license and converts its second-based timestamps to milliseconds.
 */
package license

data class LicensePayload(
    val version: Int, val productCode: Int, val productId: String, val edition: Int, val editionLabel: String,
    val featureFlags: Int, val validFromUnix: Long, val expiresUnix: Long, val machineFpHex: String,
    val licenseId: String, val customerName: String,
) {
    /**
     * For example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
     */
    val validFromMillis: Long = validFromUnix * 1000L
    // An expiresUnix of 0 means no expiry.
    val expiresAtMillis: Long? = if (expiresUnix == 0L) null else expiresUnix * 1000L
}
