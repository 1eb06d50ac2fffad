/*
 * Holds two composable bodies chosen by kind. Kind 0 shows a heading, a text field bound to a
 * string state kept through the composer, and a primary button that runs ViewModelStateAction with
 * that state. Every other kind shows a heading and then one choice button per entry in
 * IndustryPacks.packs, each running DispatchAction(18, vm, pack). Each cached object is read with
 * composer.M and, when it is rebuilt, stored with f0. Rebuilding happens only when M returns
 * S.l_2.a or when an input checked with h reports a change.
 */
package app.campaign

import app.actions.DispatchAction
import app.campaign4.MarketingViewModel
import app.drip.IndustryPack
import app.drip.IndustryPacks
import app.ui.components.UiComponents
import P.C2_2
import P.J2_2
import P.K2_2

class SoftCardContent(val vm: MarketingViewModel, val kind: Int) : j4.f_2<Any?, Any?, Any?, Any?> {
   override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
      when (kind) {
         0 -> {
            val composer = p2 as S.p
            val changed = (p3 as Number).toInt()
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x11) == 16 && composer.D()) {
               composer.Q()
            } else {
               C2_2.b(a.a_2.W(2131558737, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534)
               // In this file, every V call is followed by p(false) once its cached slot has been
               // read or written.
               composer.V(-1983819051)
               var remembered = composer.M()
               val empty = S.l_2.a
               if (remembered === empty) {
                  // On first entry the text state starts as "", and later calls reuse the same
                  // state object, so typed text persists between calls.
                  remembered = S.d_2.L("", S.S_2.w)
                  composer.f0(remembered)
               }
               val textState = remembered as S.Y_2<Any?>
               composer.p(false)
               val value = textState.value as String
               composer.V(-1983816124)
               var rememberedSetter = composer.M()
               if (rememberedSetter === empty) {
                  // StateSetter kind 4 stores the typed string unchanged, with no filtering.
                  rememberedSetter = StateSetter(textState, 4)
                  composer.f0(rememberedSetter)
               }
               val onValueChange = rememberedSetter as j4.c_2<*, *>
               composer.p(false)
               UiComponents.textField(value, onValueChange, a.a_2.W(2131558801, composer), null, false, false, null, 0, composer, 48, 248)
               val buttonText = a.a_2.W(2131558738, composer)
               composer.V(-1983809772)
               val vm = this.vm
               val vmChanged = composer.h(vm)
               var rememberedAction = composer.M()
               // The action is rebuilt whenever vm differs, so the button never keeps a stale view
               // model. It is given textState itself, not its value, so the text is read when the
               // button is clicked.
               if (vmChanged || rememberedAction === empty) {
                  rememberedAction = ViewModelStateAction(vm, textState, 1)
                  composer.f0(rememberedAction)
               }
               val onClick = rememberedAction as j4.a_2<*>
               composer.p(false)
               UiComponents.primaryButton(buttonText, onClick, null, false, false, false, composer, 0, 60)
            }
            return W3.o_2.a
         }
         else -> {
            val composer = p2 as S.p
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.D()) {
               composer.Q()
            } else {
               C2_2.b(a.a_2.W(2131558777, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534)
               z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6f))
               // One button is added per pack, in list order.
               for (pack in IndustryPacks.packs as List<IndustryPack>) {
                  val title = pack.title
                  composer.V(438639957)
                  val vm = this.vm
                  // The non-short-circuit or makes both h calls run for every pack, even when the
                  // first one already reports a change.
                  val inputsChanged = composer.h(vm) or composer.h(pack)
                  var rememberedAction = composer.M()
                  if (inputsChanged || rememberedAction === S.l_2.a) {
                     rememberedAction = DispatchAction(18, vm, pack)
                     composer.f0(rememberedAction)
                  }
                  val onClick = rememberedAction as j4.a_2<*>
                  composer.p(false)
                  UiComponents.choiceButton(title, onClick, null, false, false, composer, 0, 28)
               }
            }
            return W3.o_2.a
         }
      }
   }
}
