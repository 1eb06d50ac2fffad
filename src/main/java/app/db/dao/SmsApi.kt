package app.db.dao

import app.sms2.HttpResult
import app.sms2.ErrorResult
import app.sms2.FailResult
import app.sms2.Outcome
import app.sms2.SendSmsResult
import app.sms2.SmsCredentials
import app.sms2.SmsResult
import app.sms2.SuccessResult
import app.sms2.firstString
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * HTTP client of the SMS gateway: every request is a form POST to the base URL plus the call's path. The base
 * URL is the system property [BASE_URL_PROPERTY], read at each call.
 */
class SmsApi {

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    fun authParams(credentials: SmsCredentials): Map<String, String> =
        mapOf("api_id" to credentials.apiId, "api_password" to credentials.apiPassword)

    /** A 2xx answer is a [SuccessResult] whatever its body; any other status or a transport error a [FailResult]. */
    suspend fun request(path: String, params: Map<String, String>): HttpResult = withContext(Dispatchers.IO) {
        try {
            val connection = URL(baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = 15_000
                connection.readTimeout = 30_000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
                connection.setRequestProperty("Accept", "application/json")
                val form = params.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                }
                connection.outputStream.use { it.write(form.toByteArray(Charsets.UTF_8)) }
                val status = connection.responseCode
                val stream = if (status in 200..299) connection.inputStream else connection.errorStream
                val raw = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
                val body = raw.trim()
                val json = if (body.startsWith("{")) runCatching { JSONObject(body) }.getOrNull() else null
                if (status !in 200..299) {
                    val remarks = json?.let { firstString(it, "remarks", "Remarks", "message") }
                    FailResult(remarks ?: "HTTP $status", status, false)
                } else {
                    val array = if (body.startsWith("[")) runCatching { JSONArray(body) }.getOrNull() else null
                    SuccessResult(raw, json, array)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            FailResult(e.message ?: "Network error", null, true)
        }
    }

    suspend fun sendSms(
        credentials: SmsCredentials,
        to: String,
        message: String,
        smsType: String,
        encoding: String,
        uid: String
    ): SmsResult<SendSmsResult> {
        val params = authParams(credentials) + mapOf(
            "sender_id" to credentials.senderId,
            "phonenumber" to to,
            "textmessage" to message,
            "sms_type" to smsType,
            "encoding" to encoding,
            "uid" to uid
        )
        return when (val r = request("/SendSMS", params)) {
            is FailResult -> ErrorResult(r.message, r.httpStatus, r.networkError)
            is SuccessResult -> {
                val j = r.json ?: return ErrorResult("Unexpected gateway response", null, false)
                refusal(j, "SendSMS failed")?.let { return it }
                Outcome(
                    SendSmsResult(
                        firstString(j, "message_id", "MessageId", "messageId"),
                        firstString(j, "uid", "UID"),
                        firstString(j, "remarks", "Remarks")
                    )
                )
            }
        }
    }

    /** The campaign form: the sender ID comes apart from the credentials. */
    suspend fun sendSms(
        credentials: SmsCredentials,
        to: String,
        message: String,
        senderId: String,
        smsType: String,
        encoding: String,
        uid: String
    ): SmsResult<SendSmsResult> = sendSms(credentials.copy(senderId = senderId), to, message, smsType, encoding, uid)

    /** The delivery report of one message, found by the gateway's message id or by the uid the app gave it. */
    suspend fun getDeliveryStatus(credentials: SmsCredentials, messageId: String?, uid: String?): SmsResult<JSONObject> {
        val params = authParams(credentials) + mapOf("message_id" to messageId.orEmpty(), "uid" to uid.orEmpty())
        return when (val r = request("/GetDeliveryStatus", params)) {
            is FailResult -> ErrorResult(r.message, r.httpStatus, r.networkError)
            is SuccessResult -> {
                val j = r.json ?: return ErrorResult("Unexpected gateway response", null, false)
                refusal(j, "GetDeliveryStatus failed") ?: Outcome(j)
            }
        }
    }

    /** Campaigns' name for [getDeliveryStatus]. */
    suspend fun fetchDeliveryReport(credentials: SmsCredentials, messageId: String?, uid: String?): SmsResult<JSONObject> =
        getDeliveryStatus(credentials, messageId, uid)

    /** The gateway refuses with status "F" or success=false and gives its reason in remarks. */
    private fun refusal(j: JSONObject, fallback: String): ErrorResult? =
        if (j.optString("status").equals("F", ignoreCase = true) || (j.has("success") && !j.optBoolean("success")))
            ErrorResult(firstString(j, "remarks", "Remarks") ?: fallback, null, false)
        else null

    companion object {
        /** The setting that holds the gateway's base URL (README: "The SMS gateway and its stand-in"). */
        const val BASE_URL_PROPERTY = "tanclick.sms.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8089"
    }
}
