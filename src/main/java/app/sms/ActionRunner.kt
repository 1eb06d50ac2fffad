/*
 * Turns one of eight UI actions into a no-argument callable. caseIndex picks the branch, and that
 * branch casts the three untyped arguments to the types it needs. Most branches read Compose state
 * holders, start a job in a view model's viewModelScope, then write follow-up state. Because
 * launch returns at once, those later writes happen before the job finishes.
 */
package app.sms

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.contacts3.ContactsViewModel
import app.contacts3.RemoveRestrictionJob
import app.entity.AutomationProduct
import app.entity.ContactEntity
import app.entity.Invoice
import app.entity.MessageEntity
import app.messages.send.MessagesViewModel
import app.messages.send.ResendMessageJob
import app.messages.send.SendMessageJob
import app.templates2.DuplicateTemplateAction
import app.templates2.TemplatesViewModel
import app.ui.components.GroupDao
import gateway.SendPhoneMessageJob
import app.sms.account.SmsViewModel
import kotlinx.coroutines.launch

/**
 * caseIndex 0 through 6 have fixed argument layouts. Any other value goes to the scheduling
 * branch, which expects a Context, a nullable Long and a one-argument callback.
 */
class ActionRunner(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int
) : () -> Any {
    /**
     * Swaps the second and third parameters so the state holder lands in secondArg, the slot
     * branch 4 reads as the scheduled time.
     */
    constructor(viewModel: MessagesViewModel, thirdArg: Any?, state: MutableState<Any?>, caseIndex: Int) : this(viewModel, state, thirdArg, caseIndex)
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val myVm = firstArg as SmsViewModel
                val myState1 = secondArg as MutableState<Any?>
                // Values are read before launch, so the job gets the text current at call time
                // even if the fields change afterwards.
                val state1 = myState1.value as String
                val myState2 = thirdArg as MutableState<Any?>
                val state2 = myState2.value as String
                myVm.viewModelScope.launch { SendPhoneMessageJob(myVm, state1, state2).run() }
            }
            1 -> {
                val myVm = firstArg as AutomationProduct
                val myState1 = secondArg as MutableState<Any?>
                myState1.value = myVm
                val myState2 = thirdArg as MutableState<Any?>
                myState2.value = true
            }
            2 -> {
                val myState1 = secondArg as MutableState<Any?>
                val myc = myState1.value as ContactEntity
                val myVm = firstArg as ContactsViewModel
                val state2 = myc.phoneE164
                myVm.viewModelScope.launch { RemoveRestrictionJob(myVm, state2).run() }
                val myState3 = thirdArg as MutableState<Any?>
                // Set as soon as launch returns, so the pair appears before RemoveRestrictionJob
                // completes.
                myState3.value = Pair("Restriction removed", false)
            }
            3 -> {
                val myInv = firstArg as Invoice
                val myState1 = secondArg as MutableState<Any?>
                myState1.value = myInv.purchasedAt
                val myState2 = thirdArg as MutableState<Any?>
                myState2.value = ""
            }
            4 -> {
                val myVm = firstArg as MessagesViewModel
                val ts = (secondArg as MutableState<Any?>).value as Long?
                val cb = thirdArg as (Any?) -> Any?
                if (ts != null) {
                    val now = System.currentTimeMillis()
                    // Times within 30 seconds are rejected: with now at 1_000_000, a ts of
                    // 1_020_000 fails because it is not past 1_030_000, while 1_040_000 starts the
                    // job.
                    if (ts <= now + 30_000L) {
                        // Passing null as the expected value means the warning is posted only when
                        // sendResult holds no earlier result.
                        myVm.sendResult.compareAndSet(
                            null,
                            Pair("Pick a time at least 30 seconds from now", true)
                        )
                    } else {
                        myVm.viewModelScope.launch { SendMessageJob(myVm, ts, cb).run() }
                    }
                } else {
                    // A null time sends without a schedule.
                    myVm.viewModelScope.launch { SendMessageJob(myVm, null, cb).run() }
                }
            }
            5 -> {
                val d = thirdArg as MessageEntity
                val vm = firstArg as MessagesViewModel
                vm.viewModelScope.launch { ResendMessageJob(vm, d.id).run() }
                val state = secondArg as MutableState<Any?>
                // Clears the holder right after starting the resend, without waiting for it.
                state.value = null
            }
            6 -> {
                val id = secondArg as Long
                val vm = firstArg as TemplatesViewModel
                vm.viewModelScope.launch(block = DuplicateTemplateAction(vm, id))
                // The dismiss callback runs immediately, not after duplication finishes.
                val onDismiss = thirdArg as () -> Any?
                onDismiss.invoke()
            }
            else -> {
                // A null time defaults to one hour ahead: 60 * 60_000 gives 3_600_000 ms added to
                // the current clock.
                val s = secondArg as Long?
                val s_or_else = s ?: System.currentTimeMillis() + 60 * 60_000L
                val ctx = firstArg as Context
                val cb = thirdArg as (Any?) -> Any?
                GroupDao.scheduleAt(ctx, s_or_else, cb)
            }
        }
        // Every branch acts only through side effects, so Unit is returned for the Any result
        // type.
        return Unit
    }
}
