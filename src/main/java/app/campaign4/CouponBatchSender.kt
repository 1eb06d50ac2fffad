/*
 * Creates a coupon batch and, when useMatrix is set, texts each row's code to its phone, then
 * reports the counts and syncs drip.
 */
package app.campaign4

import app.sms.send.SendFailure
import app.sms.send.SendSuccess

internal suspend fun MarketingViewModel.CouponBatchSender(vm: MarketingViewModel, limit: Long, expiry: String, expiresAt: Long?, useMatrix: Boolean) {
    val batch = vm.marketingRepository.createBulkCoupons(limit, expiry, expiresAt)
    // Without useMatrix no SMS is sent, and the message gives only the created count.
    if (!useMatrix) {
        vm.showMessage("Created ${batch.size} coupons", showDialog = false)
        vm.app.drip.sync()
        return
    }
    val business = vm.marketingRepository.businessProfile()
    var sent = 0
    batch.forEach { row ->
        val message = "Your code ${row.code}: $expiry. From ${business?.businessName ?: "us"}."
        val r = vm.smsMessenger.sendMessage(row.phone, message, prefilledContactId = row.contactId)
        // Only SendSuccess is counted: with 10 rows and 2 failures the message reads SMS sent 8.
        when (r) {
            is SendSuccess -> sent++
            is SendFailure -> {}
        }
    }
    vm.showMessage("Created ${batch.size} coupons · SMS sent $sent", showDialog = false)
    vm.app.drip.sync()
}
