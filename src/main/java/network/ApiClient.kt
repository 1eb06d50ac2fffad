package network

import app.setup.SetupPackError
import app.setup.SetupPackLoaded
import app.setup.SetupPackResult
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The setup server's client (base URL AppConstants.BASE_URL, the setting `tanclick.setup.baseUrl`). It asks for the
 * setup pack stored for this machine id and claim code: a form POST to /api/setup-pack, answered with
 * {"name": …, "pack": {…}} or, on a refusal, {"error": "…"}.
 */
class ApiClient(private val client: OkHttpClient, private val baseUrl: String) {
    fun fetchSetupPack(machineId: String, claimCode: String): SetupPackResult = try {
        val form = FormBody.Builder().add("machineId", machineId).add("claimCode", claimCode).build()
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/api/setup-pack").post(form).build()
        client.newCall(request).execute().use { response ->
            val json = runCatching { JSONObject(response.body?.string().orEmpty()) }.getOrNull()
            val pack = json?.optJSONObject("pack")
            if (response.isSuccessful && pack != null) {
                SetupPackLoaded(json.optString("name"), pack)
            } else {
                // The server's own error text is shown; a body without one reports the status.
                SetupPackError(json?.optString("error").orEmpty().ifBlank { "Server error (${response.code})" })
            }
        }
    } catch (e: Exception) {
        SetupPackError(e.message?.ifBlank { null } ?: "Network error")
    }
}
