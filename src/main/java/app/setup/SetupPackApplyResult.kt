package app.setup

/**
 * When ok is true, summary lists the applied sections and error is null. Otherwise summary is
 * empty and error holds the reason.
 */
data class SetupPackApplyResult(
    val ok: Boolean,
    val summary: String,
    val error: String?
)
