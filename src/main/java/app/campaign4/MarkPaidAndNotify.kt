/*
 * Settles a sequence's invoice and texts the customer a fully-paid message built from the settings
 * template, the invoice and the business profile.
 */
package app.campaign4

import model.MessageFormats

suspend fun MarketingViewModel.markPaidAndNotify(sequenceId: Long) {
    // With no invoice for this id, the function ends with no processing, SMS or flash.
    val invoice = marketingRepository.findInvoice(sequenceId) ?: return
    marketingRepository.processDueInstallments(sequenceId)
    val settings = marketingRepository.getMarketingSettings()
    val business = marketingRepository.getBusinessProfile()
    // A missing business profile passes null for the business name, location and phone.
    val message = MessageFormats.buildMessage(
        settings.paymentFullyPaidTemplate,
        invoice.customerName,
        business?.businessName,
        business?.location,
        invoice.phoneE164,
        invoice.productName,
        invoice.amountTotal,
        0.0,
        invoice.amountTotal,
        invoice.getOutstandingAmount(),
        null,
        business?.businessPhone
    )
    // The contact id is passed so the message attaches to the invoice's contact.
    smsMessenger.sendMessage(
        toNumber = invoice.phoneE164,
        body = message,
        prefilledContactId = invoice.contactId
    )
    showFlash("Fully paid · SMS sent")
    app.notifier.refresh()
    reload()
}
