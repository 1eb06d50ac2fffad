/*
 * Carries a verification's pass flag, error code and message, token and payload.
 */
package license

data class VerifyResult(val ok: Boolean, val code: String? = null, val message: String? = null, val token: String? = null, val payload: LicensePayload? = null)
