package app.campaign

import androidx.lifecycle.viewModelScope
import app.campaign4.MarketingViewModel
import app.campaign4.SavePaymentAndNotify
import app.ui.components.UiComponents
import model.ScheduleTime

/**
 * Click handler that reads the payment form state and starts saving it in the view model scope.
 */
class PaymentSubmitAction(
   val vm: MarketingViewModel,
   val priceText: S.Y_2<Any?>,
   val discountText: S.Y_2<Any?>,
   val paymentType: S.Y_2<Any?>,
   val planType: S.Y_2<Any?>,
   val specificStartMillis: S.Y_2<Any?>,
   val selectedPeriod: S.Y_2<Any?>,
   val selectedMonths: S.Y_2<Any?>,
   val selectedDayOfWeek: S.Y_2<Any?>,
   val selectedDayOfMonth: S.Y_2<Any?>,
   val termDays: S.Y_2<Any?>,
   val customerName: S.Y_2<Any?>,
   val customerPhone: S.Y_2<Any?>,
   val selectedProduct: S.Y_2<Any?>,
   val selectedPeriods: S.Y_2<Any?>,
   val autoRenew: S.Y_2<Any?>,
   val monthlyRent: S.Y_2<Any?>
) : j4.a_2<Any?> {
   override fun e(): Any? {
      // An unparseable or empty price becomes 0.0.
      val parsedPrice = s4.n_2.o(priceText.value as String)
      val defaultRent = 0.0
      val price: Double
      if (parsedPrice != null) {
         price = parsedPrice
      } else {
         price = 0.0
      }
      val parsedDiscount = s4.n_2.o(discountText.value as String)
      // Without a separate value the price is used
      val discount = parsedDiscount ?: price
      val firstDueMillis: Long?
      if ((paymentType.value as String) == "installment") {
         val plan = planType.value as ScheduleTime
         // A specific schedule needs a chosen start date
         if (plan === ScheduleTime.Specific && (specificStartMillis.value as Long?) == null) {
            // Returns without saving, leaving the form as is until a start date is chosen.
            return W3.o_2.a
         }
         firstDueMillis = UiComponents.scheduleStartMillis(planType.value as ScheduleTime, (selectedPeriod.value as Number).toInt(),
            specificStartMillis.value as Long?, (selectedMonths.value as Number).toInt(),
            (selectedDayOfWeek.value as Number).toInt(), (selectedDayOfMonth.value as Number).toInt())
      } else {
         firstDueMillis = null
      }
      val parsedDays = s4.o_2.x(termDays.value as String)
      // Term defaults to 30 days when the text is not a whole number.
      val days = parsedDays ?: 30
      val name = customerName.value as String
      val phone = customerPhone.value as String
      val product = selectedProduct.value as String
      val type = paymentType.value as String
      val periods = (selectedPeriods.value as Number).toInt()
      val renew = autoRenew.value as Boolean
      val parsedRent = s4.n_2.o(monthlyRent.value as String)
      val rent = parsedRent ?: defaultRent
      val expiresAt: Long?
      if (autoRenew.value as Boolean) {
         val now = System.currentTimeMillis()
         val sixty = 60L
         expiresAt = days * 24L * sixty * sixty * 1000 + now
      } else {
         expiresAt = null
      }
      val vm = this.vm
      // The save runs asynchronously; this handler returns before it finishes and reports no
      // result.
      t4.w_2.p(vm.viewModelScope, null,
         SavePaymentAndNotify(vm, name, phone, product, price, discount, type, firstDueMillis, periods, renew, rent, expiresAt, null),
         3)
      return W3.o_2.a
   }
}
