package app.campaign4

import app.sms.send.SmsMessenger
import model.MessageFormats

suspend fun MarketingViewModel.markPaidAndNotify(sequenceId: Long) {
    // No invoice for this sequence means nothing is processed, sent or reloaded.
    val invoice = marketingRepository.findInvoice(sequenceId) ?: return
    marketingRepository.processDueInstallments(sequenceId)
    val settings = marketingRepository.getMarketingSettings()
    val business = marketingRepository.getBusinessProfile()
    // Paid amount is zero and paid-so-far equals the total, so the message reads as settled in
    // full.
    val message = MessageFormats.buildMessage(
        settings.paymentFullyPaidTemplate,
        invoice.customerName,
        business?.businessName,
        business?.location,
        invoice.phone,
        invoice.productName,
        invoice.totalAmount,
        0.0,
        invoice.totalAmount,
        invoice.amountDue(),
        null,
        business?.businessPhone
    )
    SmsMessenger.sendMessage(
        repository = messagingRepository,
        to = invoice.phone,
        body = message,
        contactId = invoice.contactId
    )
    showFlash("Fully paid · SMS sent")
    // The notifier refresh and reload run only after the send call returns.
    app.notifier.refresh()
    reload()
}
