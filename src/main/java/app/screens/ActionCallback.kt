/*
 * Runs one of nine parameterless actions chosen by caseId, using four untyped slots whose meaning
 * differs per case. Each case casts its slots to the types it needs and reads state through
 * getValue. It then either updates state with setValue or a counter, or hands a view model and a
 * freshly built task such as SaveBusinessTask, ContactsTask or DetailTask to t4.w_2.p. A slot
 * holding the wrong type makes its cast throw when the action runs, so the caller must fill the
 * slots in the order the chosen case expects.
 */
package app.screens

import S.Y_2
import S.c0_2
import android.content.Context
import androidx.lifecycle.S_2
import app.business.BusinessViewModel
import app.business.SaveBusinessTask
import app.contacts.ContactsTask
import app.contacts3.ContactsViewModel
import app.details.DetailTask
import app.details.DetailViewModel
import app.importer.ImportTask
import app.importer.ImportViewModel
import app.input.InputTask
import app.ledger.LedgerTask
import app.ledger.LedgerViewModel
import app.model.ContactEntry
import app.records.LedgerEntry
import app.selection.SelectionCallback
import app.util.Normalizer
import app.verify.VerifyTask
import app.verify.VerifyViewModel

class ActionCallback : j4.a_2<Any?> {
    /**
     * Selects the branch in e(); any value other than 0 through 7 falls through to the detail
     * branch.
     */
    val caseId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: androidx.lifecycle.a_2?, second: Any?, third: Y_2?, fourth: Y_2?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Positional order here is first, third, second, fourth: the second argument is stored in
     * `third` and the third in `second`.
     */
    constructor(first: Any?, third: Y_2?, second: Y_2?, fourth: Y_2?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Here the third argument goes into `fourth` and the fourth into `third`; check this order
     * before adding a call site.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    override fun e(): Any {
        val unit = W3.o_2.a
        when (caseId) {
            0 -> {
                val tab = Tab.Messages
                // A null or unmatched route falls to the last branch, which sets the flag in
                // `third` to true instead of changing a counter.
                val route = first as String?
                if (route == "contacts") {
                    val counter = second as c0_2
                    // Reads with g() and writes g() + 1 through h(), so a counter at 2 becomes 3.
                    counter.h(counter.g() + 1)
                } else if (route == "campaigns") {
                    val counter = fourth as c0_2
                    counter.h(counter.g() + 1)
                } else {
                    (third as Y_2).setValue(true)
                }
                return unit
            }
            1 -> {
                // All three values must be non-null Strings or the cast throws; the name comes
                // from `third` and the phone from `second`.
                val businessName = (third as Y_2).getValue() as String
                val businessPhone = (second as Y_2).getValue() as String
                val location = (fourth as Y_2).getValue() as String
                val viewModel = first as BusinessViewModel
                t4.w_2.p(S_2.i(viewModel), null, SaveBusinessTask(viewModel, businessName, businessPhone, location, null), 3)
                return unit
            }
            2 -> {
                val selection = third as Y_2
                // The id set is read before `second` is set to false and before the task is built,
                // so ContactsTask receives the selection as it stood when the action ran.
                val ids = selection.getValue() as Set<*>
                (second as Y_2).setValue(false)
                val onDone = SelectionCallback(selection, fourth as Y_2, 3)
                val viewModel = first as ContactsViewModel
                t4.w_2.p(S_2.i(viewModel), null, ContactsTask(viewModel, ids, onDone, null), 3)
                return unit
            }
            3 -> {
                val messageState = third as Y_2
                // When s4.h_2.I returns true for the message, nothing is sent and no state is
                // reset.
                if (!s4.h_2.I(messageState.getValue() as String)) {
                    val titleState = second as Y_2
                    val title = titleState.getValue() as String
                    // A blank title falls back to a default name
                    val name = if (s4.h_2.I(title)) "Lead promo" else title
                    val message = messageState.getValue() as String?
                    val optionState = fourth as Y_2
                    val option = optionState.getValue() as Boolean
                    (first as j4.f_2<Any?, Any?, Any?, *>).d(name, message, option)
                    titleState.setValue("")
                    messageState.setValue("")
                    optionState.setValue(false)
                }
                return unit
            }
            4 -> {
                // A result of 0 runs `second` and clears the flag in `third`; any other result
                // passes the permission name to `fourth` instead.
                if (f1.b_2.a(first as Context?, "android.permission.READ_CONTACTS") == 0) {
                    (second as j4.a_2<*>).e()
                    (third as Y_2).setValue(false)
                } else {
                    (fourth as d.f_2<Any?>).a("android.permission.READ_CONTACTS")
                }
                return unit
            }
            5 -> {
                val contacts = (third as Y_2).getValue() as List<*>
                val list = ArrayList<Any?>()
                for (item in contacts) {
                    val contact = item as ContactEntry
                    // The set in `fourth` is read again on every pass and checked for the
                    // normalized number; with contacts numbered x and y and a set holding only the
                    // normalized x, just the first contact is kept, in list order.
                    if (((fourth as Y_2).getValue() as Set<*>).contains(Normalizer.normalize(Normalizer.instance, contact.number))) {
                        list.add(item)
                    }
                }
                val viewModel = first as ImportViewModel
                t4.w_2.p(S_2.i(viewModel), null, ImportTask(viewModel, list, null), 3)
                (second as j4.a_2<*>).e()
                return unit
            }
            6 -> {
                val amount: Double? = s4.n_2.o((third as Y_2).getValue() as String)
                // When o returns null for the text, no task starts and the state in `fourth` is
                // left unchanged.
                if (amount != null) {
                    val doubleValue: Double = amount
                    val entry = second as LedgerEntry
                    val viewModel = first as LedgerViewModel
                    t4.w_2.p(S_2.i(viewModel), null, LedgerTask(viewModel, entry.id, doubleValue, "", null), 3)
                    (fourth as Y_2).setValue(null)
                }
                return unit
            }
            7 -> {
                val input = first as C.e_2
                // At 4 or more the verify task starts and `fourth` runs; below that an InputTask
                // is handed to the y4.c_2 in `third` instead of a view model.
                if (input.j() >= 4) {
                    val viewModel = second as VerifyViewModel
                    t4.w_2.p(S_2.i(viewModel), null, VerifyTask(viewModel, null), 3)
                    (fourth as j4.a_2<*>).e()
                } else {
                    val task = InputTask(input, null)
                    t4.w_2.p(third as y4.c_2, null, task, 3)
                }
                return unit
            }
            else -> {
                // `second` must be a boxed Long id; the flag in `third` is cleared and `fourth`
                // runs only after the detail task is handed off.
                val id = second as Long
                val viewModel = first as DetailViewModel
                t4.w_2.p(S_2.i(viewModel), null, DetailTask(viewModel, id, null), 3)
                (third as Y_2).setValue(false)
                (fourth as j4.a_2<*>).e()
                return unit
            }
        }
    }
}
