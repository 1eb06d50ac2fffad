/*
 * Shared setup for the automation tests. FakeCallLog keeps call-log rows in memory and notifies
 * the call-log URI on every insert, so code observing the log reacts as it would to a real call.
 * AutomationTest builds on the gateway shell setup. Before each test it registers the fake log,
 * grants the call, phone and SMS permissions, saves an SMS account and reports an internet-capable
 * network. It then offers helpers to change settings, log calls, wait on background work and read
 * what was sent to a number.
 */
package com.tanclick.messages.automation

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import app.entity.AutomationSettingsEntity
import com.tanclick.messages.TanClickMessagesApp
import com.tanclick.messages.sms.GatewayShellTest
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The phone's call log as Robolectric's provider of the call_log authority: rows in memory, `date > ?` selection. */
class FakeCallLog : ContentProvider() {
    /**
     * Each row holds its values in COLUMNS order, so index 2 is the call date.
     */
    val rows = mutableListOf<Array<Any?>>()
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: COLUMNS
        val cursor = MatrixCursor(columns)
        // The first selection argument is the lower date bound. Without one, every row matches.
        val after = args?.firstOrNull()?.toLong() ?: Long.MIN_VALUE
        // Only calls strictly after the bound are returned, oldest first. Rows at 100 and 200 with
        // a bound of 100 give just the row at 200.
        rows.filter { (it[2] as Long) > after }.sortedBy { it[2] as Long }
            .forEach { row -> cursor.addRow(columns.map { row[COLUMNS.indexOf(it)] }) }
        return cursor
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // A column not supplied is stored as null.
        rows += COLUMNS.map { values?.get(it) }.toTypedArray()
        // Notifying the call-log URI wakes anything observing the log, as a new call would on a
        // device.
        context!!.contentResolver.notifyChange(CallLog.Calls.CONTENT_URI, null)
        return uri
    }
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        val COLUMNS = arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.PHONE_ACCOUNT_ID)
    }
}

/** Automation tests: the gateway stand-in with a connected account, the call log provider, the grants. */
abstract class AutomationTest : GatewayShellTest() {
    lateinit var callLog: FakeCallLog

    @Before
    fun setUpPhone() {
        callLog = Robolectric.setupContentProvider(FakeCallLog::class.java, CallLog.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.RECEIVE_SMS)
        // A saved account gives the send path its credentials and sender name.
        app.smsAccountStore.saveApiSettings("acct-1", "s3cret", "TANCLICK")
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given the internet capability so connectivity checks pass.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /**
     * Applies the transform to the stored settings and blocks until the update returns.
     */
    fun settings(transform: (AutomationSettingsEntity) -> AutomationSettingsEntity) =
        runBlocking { app.garteLioRepository.updateSettings(transform) }

    fun logCall(number: String, type: Int, duration: Int = 0, at: Long = System.currentTimeMillis()) {
        app.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.TYPE, type); put(CallLog.Calls.DATE, at)
            put(CallLog.Calls.DURATION, duration); put(CallLog.Calls.PHONE_ACCOUNT_ID, "1")
        })
    }

    /** Runs the main looper and waits (up to 10 s) for the background work to reach [done]. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so posted work runs, then sleeps 50 ms for background
        // threads. The check fails once 10 seconds have passed.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Compares digits only, by suffix, so 712345678 matches both +255712345678 and 0712345678.
     */
    fun sentTo(digits: String) = gateway.sent().filter { it.to.filter(Char::isDigit).endsWith(digits) }

    val TanClickMessagesApp.repo get() = garteLioRepository
}
