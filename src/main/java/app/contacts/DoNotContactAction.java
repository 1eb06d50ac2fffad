/*
 * Runs one of three contact-setting actions, chosen by the branch number. Each launches a job in
 * the view model's lifecycle scope for the captured contact id, updates a state holder, and posts
 * a status message as a CallCategory paired with FALSE. The flagState field holds a Boolean for
 * branch 0 and text for the other branches.
 */
package app.contacts;

import androidx.lifecycle.ViewModelKt;
import app.common.CallCategory;
import app.contacts3.ContactsViewModel;
import app.contacts3.MarkDoNotContactJob;
import app.contacts3.UpdateDailySmsLimitJob;
import app.common.Unit;
import callback.ActionFunction;
import coroutines.CoroutineLauncher;
import runtime.MutableState;
import text.StringOps;

public final class DoNotContactAction implements ActionFunction {
    public final int branch;
    public final ContactsViewModel viewModel;
    public final long contactId;
    /**
     * Shared by the branches with different value types. Branch 0 writes a Boolean, branch 1 reads
     * it as a String, and the default branch writes an empty String.
     */
    public final MutableState flagState;
    public final MutableState messageState;

    public DoNotContactAction(ContactsViewModel viewModel, long contactId, MutableState flagState,
            MutableState messageState, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.contactId = contactId;
        this.flagState = flagState;
        this.messageState = messageState;
    }

    @java.lang.Override
    public final Object invoke() {
        switch (branch) {
            case 0:
            {
                final ContactsViewModel viewModel = this.viewModel;
                // viewModelScope ties the job to the view model, so the job is cancelled when the
                // view model is cleared. The reason text passed to the job is fixed.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new MarkDoNotContactJob(viewModel, contactId,
                        "Manual do-not-contact", null), 3);
                final Boolean value = java.lang.Boolean.FALSE;
                flagState.setValue(value);
                messageState.setValue(new CallCategory("Marked do-not-contact", value));
                return Unit.instance;
            }
            case 1:
            {
                final MutableState state = flagState;
                // The cast requires the state to hold a String here; otherwise a
                // ClassCastException is thrown before any job is launched. The parsed Integer may
                // be null.
                final Integer intOrNull = StringOps.toIntOrNull((String) state.getValue());
                final ContactsViewModel viewModel2 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, new UpdateDailySmsLimitJob(viewModel2, contactId, intOrNull,
                        null), 3);
                messageState.setValue(new CallCategory("Saved", java.lang.Boolean.FALSE));
                return Unit.instance;
            }
            default:
            {
                final MutableState state2 = flagState;
                // Clearing the field and sending a null limit go together with the "Using global
                // default" message.
                state2.setValue("");
                final ContactsViewModel viewModel3 = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, new UpdateDailySmsLimitJob(viewModel3, contactId, null,
                        null), 3);
                messageState.setValue(new CallCategory("Using global default", java.lang.Boolean.FALSE));
                return Unit.instance;
            }
        }
    }
}
