package app.sms2

// --- Domain models ---
data class BalanceResult(
    val balance: Double?,
    val currency: String?,
    val raw: String?
)
