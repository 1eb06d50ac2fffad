/*
 * Submits the payment form. It reads every form state, turns the text fields into typed values
 * with defaults, and launches savePaymentAndNotify in the view model's scope. All parsing runs
 * before the launch on the calling thread, so the coroutine only receives values already captured.
 * An installment with a Specific schedule and no start date returns before anything is saved.
 */
package app.campaign

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.campaign4.MarketingViewModel
import app.campaign4.savePaymentAndNotify
import app.ui.components.UiComponents
import kotlinx.coroutines.launch
import model.ScheduleTime

class PaymentSubmitAction(
   val vm: MarketingViewModel,
   val priceText: MutableState<Any?>,
   val discountText: MutableState<Any?>,
   val paymentType: MutableState<Any?>,
   val planType: MutableState<Any?>,
   val specificStartMillis: MutableState<Any?>,
   val selectedPeriod: MutableState<Any?>,
   val selectedMonths: MutableState<Any?>,
   val selectedDayOfWeek: MutableState<Any?>,
   val selectedDayOfMonth: MutableState<Any?>,
   val termDays: MutableState<Any?>,
   val customerName: MutableState<Any?>,
   val customerPhone: MutableState<Any?>,
   val selectedProduct: MutableState<Any?>,
   val selectedPeriods: MutableState<Any?>,
   val autoRenew: MutableState<Any?>,
   val monthlyRent: MutableState<Any?>
) : () -> Unit {
   override fun invoke() {
      // Empty or non-numeric text falls back to 0.0; for example, "12a" gives a price of 0.0.
      val parsedPrice = (priceText.value as String).toDoubleOrNull()
      val defaultRent = 0.0
      val price: Double
      if (parsedPrice != null) {
         price = parsedPrice
      } else {
         price = 0.0
      }
      val parsedDiscount = (discountText.value as String).toDoubleOrNull()
      // Without a separate value the price is used
      val discount = parsedDiscount ?: price
      val firstDueMillis: Long?
      if ((paymentType.value as String) == "installment") {
         val plan = planType.value as ScheduleTime
         // A specific schedule needs a chosen start date
         if (plan === ScheduleTime.Specific && (specificStartMillis.value as Long?) == null) {
            return
         }
         firstDueMillis = UiComponents.scheduleStartMillis(planType.value as ScheduleTime, (selectedPeriod.value as Number).toInt(),
            specificStartMillis.value as Long?, (selectedMonths.value as Number).toInt(),
            (selectedDayOfWeek.value as Number).toInt(), (selectedDayOfMonth.value as Number).toInt())
      } else {
         firstDueMillis = null
      }
      val parsedDays = (termDays.value as String).toIntOrNull()
      // An empty or non-numeric term defaults to 30 days.
      val days = parsedDays ?: 30
      val name = customerName.value as String
      val phone = customerPhone.value as String
      val product = selectedProduct.value as String
      val type = paymentType.value as String
      val periods = (selectedPeriods.value as Number).toInt()
      val renew = autoRenew.value as Boolean
      val parsedRent = (monthlyRent.value as String).toDoubleOrNull()
      // An unparsable monthly rent is sent as 0.0.
      val rent = parsedRent ?: defaultRent
      val expiresAt: Long?
      if (autoRenew.value as Boolean) {
         val now = System.currentTimeMillis()
         val sixty = 60L
         // Multiplying by 24L turns the arithmetic into Long, so large day counts do not overflow
         // Int; for example, 30 days adds 2,592,000,000 ms to now.
         expiresAt = days * 24L * sixty * sixty * 1000 + now
      } else {
         expiresAt = null
      }
      val vm = this.vm
      // The launched block uses only locals captured above, so edits made to the form states after
      // the click do not change this save.
      vm.viewModelScope.launch {
         vm.savePaymentAndNotify(name, phone, product, price, discount, type, firstDueMillis, periods, renew, rent, expiresAt)
      }
   }
}
