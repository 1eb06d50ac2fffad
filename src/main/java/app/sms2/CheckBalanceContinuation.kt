/*
 * Calls the CheckBalance endpoint and turns the reply into a balance result. A failed request is
 * copied into an ErrorResult. A successful one is read as a JSON object, or as an empty object
 * when there is none.
 */
package app.sms2

import app.db.dao.SmsApi
import org.json.JSONObject

/** CheckBalance */
suspend fun SmsApi.checkBalance(creds: SmsCredentials): SmsResult<BalanceResult> {
    return when (val r = request("/CheckBalance", authParams(creds))) {
        is FailResult -> ErrorResult(r.message, r.httpStatus, r.networkError)
        is SuccessResult -> {
            val j = r.json ?: JSONObject()
            // Keys are tried in order and the first usable value wins. Numbers convert directly,
            // and strings are parsed, so "12.50" gives 12.5. A non-numeric string yields null and
            // the next key is tried.
            val balance = arrayOf("BalanceAmount", "balanceAmount", "balance").firstNotNullOfOrNull { key ->
                if (j.has(key) && !j.isNull(key)) {
                    j.opt(key)?.let { v ->
                        when (v) {
                            is Number -> v.toDouble()
                            else -> v.toString().toDoubleOrNull()
                        }
                    }
                } else null
            }
            val currency = firstString(j, "CurrenceCode", "CurrencyCode", "currencyCode", "currency")
            // No balance together with a failure status or success=false is reported as an error
            if (balance == null &&
                (j.optString("status").uppercase() == "F" ||
                    (!j.optBoolean("success") && j.has("success")))
            ) {
                // has("success") is checked because optBoolean returns false for a missing key.
                // Without it, replies lacking that key would count as failures.
                return ErrorResult(
                    firstString(j, "remarks", "Remarks") ?: "CheckBalance failed",
                    null,
                    false
                )
            }
            // A missing currency becomes an empty string.
            Outcome(BalanceResult(balance, currency ?: "", r.raw))
        }
    }
}
