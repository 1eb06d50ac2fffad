package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.sms2.SmsCredentials

/**
 * The SMS account store: gateway credentials, default sender ID, SMS type (P promotional / T transactional),
 * encoding (T text / U unicode) and the last balance read. Kept in the app's private preferences "sms_account".
 */
class SmsSettingsManager(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("sms_account", Context.MODE_PRIVATE)

    /** Null until an api id and password are saved; the sender ID may still be blank. */
    fun getCredentials(): SmsCredentials? {
        val apiId = prefs.getString(KEY_API_ID, null)?.takeIf { it.isNotBlank() } ?: return null
        val password = prefs.getString(KEY_API_PASSWORD, null)?.takeIf { it.isNotBlank() } ?: return null
        return SmsCredentials(apiId, password, prefs.getString(KEY_SENDER_ID, "").orEmpty())
    }

    fun loadCredentials(): SmsCredentials? = getCredentials()

    fun currentCredentials(): SmsCredentials? = getCredentials()

    fun saveApiSettings(apiId: String, apiPassword: String, senderId: String) {
        prefs.edit().putString(KEY_API_ID, apiId.trim()).putString(KEY_API_PASSWORD, apiPassword)
            .putString(KEY_SENDER_ID, senderId.trim()).apply()
    }

    fun setDefaultSenderId(senderId: String) = prefs.edit().putString(KEY_SENDER_ID, senderId).apply()

    fun getSmsType(): String = prefs.getString(KEY_SMS_TYPE, "P") ?: "P"

    fun setSmsType(smsType: String) = prefs.edit().putString(KEY_SMS_TYPE, smsType).apply()

    fun getEncoding(): String = prefs.getString(KEY_ENCODING, "T") ?: "T"

    fun setEncoding(encoding: String) = prefs.edit().putString(KEY_ENCODING, encoding).apply()

    fun setProvider(provider: String) = prefs.edit().putString(KEY_PROVIDER, provider).apply()

    /** The balance as last shown, e.g. "1,250"; null before the first balance call. */
    fun getCachedBalance(): String? = prefs.getString(KEY_BALANCE, null)

    fun getCachedCurrency(): String = prefs.getString(KEY_CURRENCY, "").orEmpty()

    fun setCachedBalance(balance: String, currency: String) =
        prefs.edit().putString(KEY_BALANCE, balance).putString(KEY_CURRENCY, currency).apply()

    fun getLastRefreshed(): Long = prefs.getLong(KEY_REFRESHED, 0L)

    fun setLastRefreshed(at: Long) = prefs.edit().putLong(KEY_REFRESHED, at).apply()

    private companion object {
        const val KEY_API_ID = "api_id"
        const val KEY_API_PASSWORD = "api_password"
        const val KEY_SENDER_ID = "sender_id"
        const val KEY_SMS_TYPE = "sms_type"
        const val KEY_ENCODING = "encoding"
        const val KEY_PROVIDER = "provider"
        const val KEY_BALANCE = "balance"
        const val KEY_CURRENCY = "currency"
        const val KEY_REFRESHED = "balance_refreshed_at"
    }
}
