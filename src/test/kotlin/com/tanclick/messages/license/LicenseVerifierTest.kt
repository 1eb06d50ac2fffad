/*
 * Tests the licence rules: LicenseVerifier.checkPayload on built payloads,
 * LicenseManager.buildResult for status text, and LicenseManager.refresh against tokens planted in
 * its preferences. payload() returns a payload with version 1 and product 2, valid from a minute
 * ago to an hour ahead. Each check overrides one field of it. Payload times are in epoch seconds,
 * while the preference timestamps in the last test are in milliseconds.
 */
package license

import androidx.test.core.app.ApplicationProvider
import app.db.dao.LicenseManager
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the verifier's payload check and the stored-licence check rest on. */
@RunWith(RobolectricTestRunner::class)
class LicenseVerifierTest {
    /**
     * Epoch seconds, the same unit as the payload's validFrom and expires.
     */
    private val now = System.currentTimeMillis() / 1000

    private fun payload(version: Int = 1, product: Int = 2, validFrom: Long = now - 60, expires: Long = now + 3600) =
        LicensePayload(version, product, "sample-product", 1, "Standard", 0, validFrom, expires, "0011223344556677", "LIC-1", "Shop")

    @Test
    fun payloadCheckRules() {
        assertTrue(LicenseVerifier.checkPayload(payload()).ok)
        // Version 1 and product 2 are the values that pass; any other value yields the code shown.
        assertEquals("bad_version", LicenseVerifier.checkPayload(payload(version = 2)).code)
        assertEquals("wrong_product", LicenseVerifier.checkPayload(payload(product = 3)).code)
        // Five minutes of clock skew are allowed before a licence counts as not yet valid.
        assertTrue(LicenseVerifier.checkPayload(payload(validFrom = now + 120)).ok)
        // validFrom at +120 s passes and at +600 s fails, so the allowed skew lies between two and
        // ten minutes.
        assertEquals("not_yet_valid", LicenseVerifier.checkPayload(payload(validFrom = now + 600)).code)
        val expired = LicenseVerifier.checkPayload(payload(expires = now - 10))
        assertEquals("expired", expired.code)
        // An expired result still carries the decoded payload.
        assertEquals("LIC-1", expired.payload?.licenseId)
        // An expiry of 0 never expires.
        assertTrue(LicenseVerifier.checkPayload(payload(expires = 0)).ok)
    }

    @Test
    fun statusOfAPayload() {
        val timed = LicenseManager.buildResult(true, "DEV", payload(expires = now + 36 * 3600))
        // 36 hours is 1.5 days and is reported as 2, so a partial day counts as a whole day.
        assertEquals(2, timed.daysRemaining)
        assertEquals("License active · 2 day(s) remaining", timed.message)
        val lifetime = LicenseManager.buildResult(true, "DEV", payload(expires = 0))
        assertTrue(lifetime.isLifetime)
        assertEquals("Lifetime license active", lifetime.message)
    }

    @Test
    fun storedCheckRefusesClockRollbackAndAnUnverifiedToken() = runBlocking {
        val manager = LicenseManager(ApplicationProvider.getApplicationContext<TanClickMessagesApp>())
        val hour = 3_600_000L
        // commit() writes synchronously, so refresh() reads the planted values. The last-seen time
        // is three hours in the future.
        manager.prefs.edit().putString("license_token", "TNC1.AAAA.AAAA")
            .putLong("license_last_seen_at", System.currentTimeMillis() + 3 * hour).commit()
        assertEquals("clock_rollback", manager.refresh().code)
        // Within two hours the clock is trusted and the stored token is checked, and refused.
        manager.prefs.edit().putLong("license_last_seen_at", System.currentTimeMillis() + hour).commit()
        // With last-seen only one hour ahead, refresh() moves past the rollback check and fails on
        // the token itself.
        val status = manager.refresh()
        assertFalse(status.active)
        assertEquals("invalid_format", status.code)
    }
}
