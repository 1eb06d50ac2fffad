package model

/** One promotion batch of PromoContent's history card: the queued jobs of one [kind] due at [at], and how many went out. */
data class PromoHistoryItem(
    val kind: String,
    val body: String,
    val at: Long,
    val total: Int,
    val sent: Int,
)
