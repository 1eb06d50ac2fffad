/*
 * Holds the setup screen's machine id, claim code, busy flag and result message.
 */
package app.settings

data class SetupSyncUiState(
    val machineId: String,
    val claimCode: String,
    val busy: Boolean,
    val message: String?,
    val error: Boolean,
)
