package app.phone

/** The placeholder names lead capture gives unknown numbers ("Lead call 5", "Lead SMS 2"). */
object LeadNames {
    private val placeholder = Regex("^Lead (call|SMS) \\d+$")

    fun isPlaceholderName(name: String): Boolean = placeholder.matches(name.trim())
}
