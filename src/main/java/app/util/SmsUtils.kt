package app.util

import app.phone.PhoneNumbers

/** The messenger's phone checks and SMS segment counts. */
object SmsUtils {
    /** Part count and gateway encoding (T = GSM-7 text, U = UCS-2 unicode) of one message. */
    data class Estimate(val parts: Int, val encoding: String, val chars: Int)

    private const val GSM_BASIC =
        "@£\$¥èéùìòÇ\nØø\rÅåΔ_ΦΓΛΩΠΨΣΘΞÆæßÉ !\"#¤%&'()*+,-./0123456789:;<=>?¡ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÑÜ§¿abcdefghijklmnopqrstuvwxyzäöñüà"
    private const val GSM_EXTENDED = "^{}\\[~]|€\u000c"

    /** Phone numbers go through the app's one normalizer, PhoneNumbers. */
    fun normalizeToE164(raw: String): String = PhoneNumbers.normalize(raw)

    fun isLikelyInternational(phone: String): Boolean = PhoneNumbers.isValid(phone)

    /**
     * GSM-7 text takes 160 characters in one part, 153 per part when split (an extended character counts two);
     * other text goes as UCS-2, 70 and 67. An encoding of "U" forces UCS-2.
     */
    fun estimate(message: String, encoding: String?): Estimate {
        val gsm = encoding != "U" && message.all { it in GSM_BASIC || it in GSM_EXTENDED }
        val units = if (gsm) message.sumOf { if (it in GSM_EXTENDED) 2L else 1L }.toInt() else message.length
        val (single, multi) = if (gsm) 160 to 153 else 70 to 67
        val parts = when {
            units == 0 -> 0
            units <= single -> 1
            else -> (units + multi - 1) / multi
        }
        return Estimate(parts, if (gsm) "T" else "U", message.length)
    }
}
