/*
 * Holds a successful HTTP response body, with an optional parsed JSON object or array.
 */
package app.sms2

import org.json.JSONArray
import org.json.JSONObject

data class SuccessResult(
    val raw: String,
    val json: JSONObject? = null,
    val array: JSONArray? = null
) : HttpResult() {
    override fun toString(): String = "Success(raw=$raw, json=$json, array=$array)"
}
