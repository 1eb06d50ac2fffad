package app.campaign4

import app.drip.MarketingRepository
import app.sms.send.SendSuccess

/** Walk-in lead: saves the customer, then texts the welcome message (personalised) through SmsMessenger. */
internal suspend fun MarketingViewModel.LeadSaver(vm: MarketingViewModel, name: String, phone: String, marketingOptIn: Boolean, welcomeBody: String) {
    val contact = vm.marketingRepository.saveWalkInLead(name, phone, marketingOptIn) ?: run {
        vm.showMessage("Invalid phone number", true)
        return
    }
    val body = MarketingRepository.personalize(welcomeBody, contact, vm.marketingRepository.businessProfile())
    val result = vm.smsMessenger.sendMessage(contact.phoneE164, body, contact.displayName, contact.id)
    vm.showMessage(if (result is SendSuccess) "Lead saved · welcome SMS sent" else "Lead saved · SMS not sent", result !is SendSuccess)
}

/** Flash sale: texts [message], personalised, to each contact of the audience group that may be messaged. */
internal suspend fun MarketingViewModel.FlashSender(vm: MarketingViewModel, groupId: Long, message: String) {
    val business = vm.marketingRepository.businessProfile()
    val audience = vm.marketingRepository.contactDao.findByGroupId(groupId).filter { !it.suppressed }
    val sent = audience.count { contact ->
        vm.smsMessenger.sendMessage(contact.phoneE164, MarketingRepository.personalize(message, contact, business), contact.displayName, contact.id) is SendSuccess
    }
    vm.showMessage("Flash sent to $sent of ${audience.size}", sent < audience.size)
}
