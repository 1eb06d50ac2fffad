package app.phone

/**
 * The app's one phone normalizer (model.AmountFormatter and format.AmountFormatter name its phone half): numbers
 * are kept in E.164 form, "+" and digits. Local numbers take the default country, Tanzania (+255), which the
 * input hints ("2557… or 07…") assume.
 */
object PhoneNumbers {
    const val defaultCountry = "255"

    /** Everything that is not a digit or "+" is dropped before normalizing. */
    val phonePattern = Regex("[^0-9+]")

    private val e164 = Regex("^\\+[1-9][0-9]{7,14}$")

    fun normalize(raw: String): String = normalize(phonePattern, raw)

    fun normalize(pattern: Regex, raw: String): String = normalizePhone(defaultCountry, raw.replace(pattern, ""))

    /**
     * "+255712…" and "00255712…" keep their country, "0712…" and "712…" (nine digits) take [country], "255712…"
     * gets its "+". Blank input gives "".
     */
    fun normalizePhone(country: String, raw: String): String {
        val cleaned = raw.replace(phonePattern, "")
        val digits = cleaned.filter { it.isDigit() }
        return when {
            digits.isEmpty() -> ""
            cleaned.startsWith("+") -> "+$digits"
            digits.startsWith("00") -> "+" + digits.drop(2)
            digits.startsWith(country) && digits.length == country.length + 9 -> "+$digits"
            digits.startsWith("0") && digits.length == 10 -> "+" + country + digits.drop(1)
            digits.length == 9 -> "+$country$digits"
            else -> "+$digits"
        }
    }

    /** A normalized number: "+", no leading zero, 8 to 15 digits. */
    fun isValid(phone: String): Boolean = e164.matches(phone)

    fun isValidPhone(phone: String): Boolean = isValid(phone)

    /** Short codes and alphanumeric sender names are not phone numbers. */
    fun looksLikePhoneNumber(raw: String): Boolean {
        val trimmed = raw.trim()
        return trimmed.all { it.isDigit() || it in "+-() ." } && trimmed.count { it.isDigit() } >= 9
    }
}
