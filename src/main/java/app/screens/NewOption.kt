package app.screens

/** The choices of the New sheet (messageTypeOptions), by the label each row shows. */
enum class NewOption(val label: String) {
    COMPOSE("Single Message"),
    POWER("Group Message"),
    CAMPAIGN("Bulk Campaign"),
    IMPORT("Import Numbers"),
    TEMPLATE("Use Template");

    companion object {
        fun fromLabel(label: String): NewOption? = entries.firstOrNull { it.label == label }
    }
}
