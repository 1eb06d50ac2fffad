/*
 * A no-argument function object that, when invoked, opens the purchase page for the held license
 * status and context.
 */
package app.license

import android.content.Context
import app.keys.openPurchasePage
import license.LicenseStatus

class OpenBuyLicenseAction(
    val LICENSE_STATUS: LicenseStatus,
    val CTX: Context,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        openPurchasePage(LICENSE_STATUS, CTX)
    }
}
