package com.tanclick.messages.sms

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import app.db.dao.SmsApi
import com.tanclick.messages.ShellTest
import org.junit.After
import org.junit.Before
import smsgateway.SmsGatewayStub

/** A shell test with the SMS gateway stand-in running on a free port of this machine and the app pointed at it. */
abstract class GatewayShellTest : ShellTest() {
    val gateway = SmsGatewayStub("acct-1", "s3cret", 100.0, "TANCLICK")

    @Before
    fun startGateway() {
        System.setProperty(SmsApi.BASE_URL_PROPERTY, gateway.start(0))
        // Robolectric keeps statics between tests: lifecycle's shared AndroidViewModelFactory would otherwise
        // build this test's view models on the first test's Application (and so its database).
        AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopGateway() {
        gateway.stop()
        System.clearProperty(SmsApi.BASE_URL_PROPERTY)
    }
}
