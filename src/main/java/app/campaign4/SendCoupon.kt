package app.campaign4

import app.sms.send.SendSuccess

/** A coupon card's reminder (SwitchAction kind 16): the coupon's code and offer sent again, by SMS, to [phone]. */
suspend fun MarketingViewModel.sendCoupon(couponId: Long, phone: String) {
    val coupon = marketingRepository.couponDao.findById(couponId) ?: return
    val business = marketingRepository.businessProfile()
    val result = smsMessenger.sendMessage(phone, "Your code ${coupon.code}: ${coupon.offerText}. From ${business?.businessName ?: "us"}.",
        prefilledContactId = coupon.contactId)
    showFlash(if (result is SendSuccess) "Coupon ${coupon.code} sent" else "Could not send coupon ${coupon.code}", isError = result !is SendSuccess)
}
