/*
 * Reads four Compose states and launches either a coupon batch send or a lead save in the view
 * model's coroutine scope, chosen by kind. The four state slots hold different types for each
 * kind, so a mismatch throws ClassCastException on invoke.
 */
package app.campaign

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.campaign4.CouponBatchSender
import app.campaign4.LeadSaver
import app.campaign4.MarketingViewModel
import kotlinx.coroutines.launch

/**
 * Lambda for coupon and lead actions.
 */
class PromoActions(
    private val viewModel: MarketingViewModel,
    private val expiryState: MutableState<*>,
    private val daysState: MutableState<*>,
    private val offerState: MutableState<*>,
    private val flagState: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                // Kind 0 does nothing while the expiry value is null.
                val expiry = expiryState.value as Long?
                if(expiry != null) {
                    val longValue = expiry as Long
                    // Blank or non-numeric day text falls back to 7 days.
                    val days = (daysState.value as String).toIntOrNull() ?: 7
                    val offer = offerState.value as String
                    val currentTimeMillis = System.currentTimeMillis()
                    val hours = 60L
                    // Adds the days in milliseconds to now; "3" adds 3 × 24 × 60 × 60 × 1000 =
                    // 259,200,000.
                    val expiresAt = days * 24L * hours * hours * 1000 + currentTimeMillis
                    val flag = flagState.value as Boolean
                    viewModel.viewModelScope.launch { viewModel.CouponBatchSender(viewModel, longValue, offer, expiresAt, flag) }
                }
            }
            else -> {
                // Every kind other than 0 reads the slots as name, phone, opt-in flag and welcome
                // body.
                val name = expiryState.value as String
                val phone = daysState.value as String
                val marketingOptIn = offerState.value as Boolean
                val welcomeBody = flagState.value as String
                viewModel.viewModelScope.launch { viewModel.LeadSaver(viewModel, name, phone, marketingOptIn, welcomeBody) }
            }
        }
    }
}
