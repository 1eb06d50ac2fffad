/*
 * Calls GetSenderIDList and returns the sender IDs in the reply, or an ErrorResult copied from a
 * failed request.
 */
package app.sms2

import app.db.dao.SmsApi
import org.json.JSONArray

/** GetSenderIDList */
suspend fun SmsApi.getSenderIds(creds: SmsCredentials): SmsResult<List<SenderIdItem>> {
    return when (val r = request("/GetSenderIDList", authParams(creds))) {
        is FailResult -> ErrorResult(r.message, r.httpStatus, r.networkError)
        is SuccessResult -> {
            // Uses a top-level array first, then a "data" array inside an object, and otherwise an
            // empty list.
            val arr = r.array ?: r.json?.let { j ->
                if (j.optJSONArray("data") != null) j.getJSONArray("data") else JSONArray()
            } ?: JSONArray()
            // Entries that are not objects, or whose ID is missing or blank, are dropped.
            val items = (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                val id = firstString(o, "sender_id", "SenderID", "senderId") ?: ""
                if (id.isBlank()) null
                else SenderIdItem(id, firstString(o, "status", "Status"), firstString(o, "remarks", "Remarks"))
            }
            Outcome(items)
        }
    }
}
