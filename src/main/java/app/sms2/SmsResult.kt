package app.sms2

import org.json.JSONObject

/** Result of one gateway call as the app reads it: [Outcome] with the parsed value, or [ErrorResult]. */
sealed class SmsResult<out T>

/** The success variant of [SmsResult] (callers also name it ApiSuccess and read [data]). */
data class Outcome<out T>(val value: T) : SmsResult<T>() {
    val data: T get() = value
}

/** The first of [keys] that holds a non-blank value, as a string. */
fun firstString(json: JSONObject, vararg keys: String): String? =
    keys.firstNotNullOfOrNull { key -> json.optString(key).takeIf { json.has(key) && !json.isNull(key) && it.isNotBlank() } }
