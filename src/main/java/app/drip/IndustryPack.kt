package app.drip

/** Starter message templates for a business type. */
data class IndustryPack(
    val id: String,
    val label: String,
    val templates: List<Pair<String, String>>,
)
