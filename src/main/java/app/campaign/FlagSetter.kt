package app.campaign

import app.entity.AutomationSettingsEntity
import app.entity.MarketingSettingsEntity
import callback.ClickCallback

/**
 * Lambda for boolean settings.
 */
class FlagSetter(
    private val enabled: Boolean,
    private val index: Int
) : ClickCallback {
    /**
     * Index 0 to 12 must be given a MarketingSettingsEntity and 13 and up an
     * AutomationSettingsEntity, or the cast throws ClassCastException. Every index above 20, and
     * any negative index, falls to the last branch and sets skipPaidCustomers.
     */
    override fun invoke(o: Any?): Any = when(index) {
            // Each branch returns a copy with only one flag changed, so the entity passed in is
            // left as it was.
            0 -> (o as MarketingSettingsEntity).copy(businessEnabled = enabled)
            1 -> (o as MarketingSettingsEntity).copy(customersEnabled = enabled)
            2 -> (o as MarketingSettingsEntity).copy(openEnabled = enabled)
            3 -> (o as MarketingSettingsEntity).copy(clickEnabled = enabled)
            4 -> (o as MarketingSettingsEntity).copy(delayedEnabled = enabled)
            5 -> (o as MarketingSettingsEntity).copy(recoveryEnabled = enabled)
            6 -> (o as MarketingSettingsEntity).copy(thankYouEnabled = enabled)
            7 -> (o as MarketingSettingsEntity).copy(paymentRequestEnabled = enabled)
            8 -> (o as MarketingSettingsEntity).copy(paymentLinkEnabled = enabled)
            9 -> (o as MarketingSettingsEntity).copy(depositEnabled = enabled)
            10 -> (o as MarketingSettingsEntity).copy(allowOptedOutCustomers = enabled)
            11 -> (o as MarketingSettingsEntity).copy(retargetingEnabled = enabled)
            12 -> (o as MarketingSettingsEntity).copy(offersEnabled = enabled)
            13 -> (o as AutomationSettingsEntity).copy(marketingMasterEnabled = enabled)
            14 -> (o as AutomationSettingsEntity).copy(paymentMasterEnabled = enabled)
            15 -> (o as AutomationSettingsEntity).copy(preventPaymentDoubleCharge = enabled)
            16 -> (o as AutomationSettingsEntity).copy(allowWhatsAppFallbackNumber = enabled)
            17 -> (o as AutomationSettingsEntity).copy(allowWhatsAppFallbackPayment = enabled)
            18 -> (o as AutomationSettingsEntity).copy(onlyFallbackWhenBusyLine = enabled)
            19 -> (o as AutomationSettingsEntity).copy(skipOptedOutRecipients = enabled)
            20 -> (o as AutomationSettingsEntity).copy(skipInactiveLeads = enabled)
            else -> (o as AutomationSettingsEntity).copy(skipPaidCustomers = enabled)
        }
}
