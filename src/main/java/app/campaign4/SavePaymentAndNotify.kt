/*
 * Records a purchase and texts the buyer twice. The first SMS uses a template chosen by the
 * invoice's outstanding balance. The second is a thank-you, with any issued coupon appended. The
 * purchase result supplies the purchase and contact ids and an optional coupon code. The invoice
 * lookup then drives the template choice and the balance in both messages.
 */
package app.campaign4

import app.drip.PaymentRecordInput
import model.MessageFormats

suspend fun MarketingViewModel.savePaymentAndNotify(
    customerName: String,
    phone: String,
    productName: String,
    totalAmount: Double,
    amountPaid: Double,
    paymentType: String,
    nextPaymentDueAt: Long?,
    totalInstallments: Int,
    isRecurring: Boolean,
    discountPercent: Double,
    couponExpiresAt: Long?
) {
    val result = marketingRepository.processPurchase(
        PaymentRecordInput(
            customerName = customerName,
            phoneRaw = phone,
            productName = productName,
            amountTotal = totalAmount,
            amountPaid = amountPaid,
            paymentType = paymentType,
            nextDueAt = nextPaymentDueAt,
            reminderIntervalMinutes = totalInstallments,
            couponEnabled = isRecurring,
            couponPercent = discountPercent,
            couponExpiresAt = couponExpiresAt
        )
    )
    // A null result means the input was rejected, so no SMS is sent.
    if (result == null) {
        showFlash("Invalid payment details", isError = true)
        return
    }
    val settings = marketingRepository.getMarketingSettings()
    val business = marketingRepository.getBusinessProfile()
    // If no invoice exists for the new purchase, the function returns without an SMS or a flash.
    val invoice = marketingRepository.findInvoice(result.purchaseId) ?: return
    // A balance within 0.01 counts as settled, so with 0.005 outstanding the installment flag is
    // false even for type "Installment".
    val installment = paymentType.equals("installment", ignoreCase = true) &&
        invoice.getOutstandingAmount() > 0.01
    // Fully paid is checked first, so 20.00 outstanding on an "installment" payment picks the
    // installment template, and on any other type the confirm template.
    val template = when {
        invoice.getOutstandingAmount() <= 0.01 -> settings.paymentFullyPaidTemplate
        installment -> settings.paymentInstallmentTemplate
        else -> settings.paymentConfirmTemplate
    }
    val confirmMessage = MessageFormats.buildMessage(
        template,
        customerName,
        business?.businessName,
        business?.location,
        phone,
        productName,
        amountPaid,
        invoice.getOutstandingAmount(),
        totalAmount,
        amountPaid,
        nextPaymentDueAt,
        business?.businessPhone
    )
    // This confirmation is sent before the thank-you.
    smsMessenger.sendMessage(
        toNumber = phone,
        body = confirmMessage,
        prefilledContactId = result.contactId
    )
    val couponMessage = MessageFormats.buildMessage(
        settings.paymentThankYouTemplate,
        customerName,
        business?.businessName,
        business?.location,
        phone,
        productName,
        amountPaid,
        invoice.getOutstandingAmount(),
        totalAmount,
        amountPaid,
        nextPaymentDueAt,
        business?.businessPhone
    )
    // toInt truncates the percent, so 12.9 shows as "−12%".
    val body = if (result.couponCode != null) {
        couponMessage + " Coupon: ${result.couponCode} (−${discountPercent.toInt()}%)."
    } else {
        couponMessage
    }
    // The thank-you is sent on every successful save, with or without a coupon.
    smsMessenger.sendMessage(
        toNumber = phone,
        body = body,
        prefilledContactId = result.contactId
    )
    // The coupon code also appears in the flash when one was issued.
    val couponSuffix = if (result.couponCode != null) " · ${result.couponCode}" else ""
    showFlash("Payment saved · SMS sent$couponSuffix")
    app.notifier.refresh()
    reload()
}
