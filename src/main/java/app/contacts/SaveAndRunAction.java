/*
 * Deletes a contact or a group for the captured id, chosen by the branch number, then resets a
 * saved flag and calls a follow-up action. The delete is launched in the view model's scope. The
 * flag reset and the callback run in this same invoke, right after the launch call returns.
 */
package app.contacts;

import androidx.lifecycle.ViewModelKt;
import app.common.Unit;
import app.contacts3.ContactsViewModel;
import app.contacts3.DeleteContact;
import app.contacts3.DeleteGroup;
import callback.ActionFunction;
import coroutines.CoroutineLauncher;
import runtime.MutableState;

public final class SaveAndRunAction implements ActionFunction {
    public final int branch;
    public final ContactsViewModel viewModel;
    /**
     * Used as the contact id for branch 0 and as the group id for every other branch.
     */
    public final long contactId;
    public final ActionFunction onDone;
    public final MutableState savedState;

    public SaveAndRunAction(ContactsViewModel viewModel, long contactId, ActionFunction onDone,
            MutableState savedState, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.contactId = contactId;
        this.onDone = onDone;
        this.savedState = savedState;
    }

    @java.lang.Override
    public final Object invoke() {
        switch (branch) {
            case 0:
            {
                final ContactsViewModel viewModel2 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, new DeleteContact(viewModel2, contactId, null), 3);
                // savedState is set to FALSE before onDone runs, so the follow-up action sees the
                // reset value.
                savedState.setValue(java.lang.Boolean.FALSE);
                onDone.invoke();
                return Unit.instance;
            }
            default:
            {
                final ContactsViewModel viewModel3 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, new DeleteGroup(viewModel3, contactId, null), 3);
                savedState.setValue(java.lang.Boolean.FALSE);
                onDone.invoke();
                return Unit.instance;
            }
        }
    }
}
