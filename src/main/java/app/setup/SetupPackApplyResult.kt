package app.setup

/**
 * When success is true, summary lists the applied sections and error is null. Otherwise summary is
 * empty and error holds the reason.
 */
data class SetupPackApplyResult(
    val success: Boolean,
    val summary: String,
    val error: String?
)
