/*
 * Tries to redeem a coupon code, flashes the outcome, then reloads.
 */
package app.campaign4

suspend fun MarketingViewModel.redeemCouponAndNotify(code: String) {
    val ok = marketingRepository.redeemCoupon(code)
    showFlash(if (ok) "Redeemed $code" else "Could not redeem $code", isError = !ok)
    reload()
}
