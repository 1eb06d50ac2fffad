/*
 * Waits and then clears the view model's flash message, as a step machine where label 0 means
 * first run and label 1 means resumed after suspending. create copies state and vm into a new
 * instance, and invoke starts that copy from label 0.
 */
package app.campaign

import app.campaign4.MarketingUiState
import app.campaign4.MarketingViewModel

class DelayedClearCoroutine(
   val state: S.Y_2<Any?>,
   completion: a4.d_2<Any?>?,
   val vm: MarketingViewModel
) : c4.i_2(2, completion), j4.e_2<Any?, Any?, Any?> {
   /**
    * Holds the resume step; it becomes 1 only right before the suspending call, so re-entry skips
    * the flash check and clears directly.
    */
   var label: Int = 0

   override fun create(value: Any?, completion: a4.d_2<*>): a4.d_2<W3.o_2> {
      val vm = this.vm
      return DelayedClearCoroutine(state, completion as a4.d_2<Any?>, vm)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1, p2 as a4.d_2<*>) as DelayedClearCoroutine).invokeSuspend(W3.o_2.a)
   }

   public override fun invokeSuspend(result: Any?): Any? {
      val suspended = b4.a_2.COROUTINE_SUSPENDED
      val label = this.label
      if (label != 0) {
         if (label != 1) {
            // Reached when label is neither 0 nor 1, meaning resume came before any start.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
         R3.d_2.i0(result)
         vm.clearFlash()
      } else {
         R3.d_2.i0(result)
         val flash = (state.value as MarketingUiState).flash
         // Only a non-blank flash message is cleared, after a short delay
         if (flash != null && !s4.h_2.I(flash)) {
            this.label = 1
            // If the suspended marker is returned, this call ends and the label 1 branch clears
            // later; if not, clearing happens immediately below.
            if (t4.w_2.f(3200L, this) === suspended) {
               return suspended
            }
            vm.clearFlash()
         }
      }
      return W3.o_2.a
   }
}
