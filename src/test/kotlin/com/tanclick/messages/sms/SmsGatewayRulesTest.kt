package com.tanclick.messages.sms

import app.db.dao.SmsApi
import app.sms2.ErrorResult
import app.sms2.SmsCredentials
import app.sms2.checkBalance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsGatewayRulesTest : GatewayShellTest() {
    @Test
    fun wrongCredentialsGiveTheGatewaysRefusal() = runBlocking {
        val result = SmsApi().checkBalance(SmsCredentials("acct-1", "wrong", "TANCLICK")) as ErrorResult
        assertEquals("Invalid API ID or password", result.message)
        assertEquals(401, result.httpStatus)
    }
}
