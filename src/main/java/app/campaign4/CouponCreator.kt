/*
 * Creates one coupon from a code, expiry text and optional timestamp, then confirms it using the
 * stored code.
 */
package app.campaign4

internal suspend fun MarketingViewModel.CouponCreator(vm: MarketingViewModel, code: String, expiry: String, at: Long?) {
    val couponEntity = vm.marketingRepository.createCoupon(code, null, expiry, at)
    vm.showMessage("Coupon ${couponEntity.code} created", showDialog = false)
}
