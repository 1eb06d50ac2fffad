/*
 * Records a payment on an invoice and texts the customer either a debt update or a fully-paid
 * notice. buildSmsBody fills a template from the invoice, the business profile and the paid
 * amount. PaymentUpdateFlow chooses the template from settings by fullyPaid, then syncs drip and
 * reloads.
 */
package app.campaign4

import app.entity.BusinessProfileEntity
import app.entity.Invoice
import model.MessageFormats

/**
 * When business is null, the template gets null business name, location and phone.
 */
internal fun buildSmsBody(invoice: Invoice, business: BusinessProfileEntity?, amount: Double, template: String): String = MessageFormats.buildMessage(template, invoice.customerName, business?.businessName, business?.location, invoice.phoneE164, invoice.productName, invoice.amountPaid, invoice.getOutstandingAmount(), invoice.amountTotal, amount, invoice.nextDueAt, business?.businessPhone)

internal suspend fun MarketingViewModel.PaymentUpdateFlow(vm: MarketingViewModel, id: Long, amount: Double, paymentMethod: String) {
    // A null result from addPaymentToInvoice shows a dialog message and stops, so no SMS is sent.
    val r = vm.marketingRepository.addPaymentToInvoice(id, amount, paymentMethod) ?: run {
        vm.showMessage("Could not update payment", true)
        return
    }
    val setting = vm.marketingRepository.settings()
    val business = vm.marketingRepository.businessProfile()
    if (!r.fullyPaid) {
        vm.smsMessenger.sendMessage(r.sale.phoneE164, buildSmsBody(r.sale, business, amount, setting.paymentDebtUpdateTemplate), prefilledContactId = r.sale.contactId)
        vm.showMessage("Payment updated · debt SMS sent", showDialog = false)
    } else {
        vm.smsMessenger.sendMessage(r.sale.phoneE164, buildSmsBody(r.sale, business, amount, setting.paymentFullyPaidTemplate), prefilledContactId = r.sale.contactId)
        vm.showMessage("Fully paid · SMS sent", showDialog = false)
    }
    vm.app.drip.sync()
    vm.reload()
}
