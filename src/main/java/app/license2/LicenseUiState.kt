/*
 * Immutable license-screen snapshot: busy flag, status, typed key, flash message.
 */
package app.license2

import license.LicenseStatus

data class LicenseUiState(
    val busy: Boolean,
    val status: LicenseStatus?,
    val keyInput: String,
    val flash: String?,
    val flashIsError: Boolean,
)
