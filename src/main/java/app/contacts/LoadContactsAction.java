/*
 * Changes one contact's membership in a group by launching a job in the view model's coroutine
 * scope. Kind 0 launches a job that removes the contact id from the group; any other kind wraps
 * the id in a list and launches a job that adds it. invoke returns as soon as the job is launched,
 * and no result comes back through this action.
 */
package app.contacts;

import androidx.lifecycle.ViewModelKt;
import app.collections.CloseableKt;
import app.contacts3.AddContactToGroup;
import app.contacts3.ContactsViewModel;
import app.contacts3.RemoveFromGroupJob;
import app.entity.ContactEntity;
import callback.ActionFunction;
import coroutines.CoroutineLauncher;
import java.util.List;
import kotlin.Unit;

public final class LoadContactsAction implements ActionFunction {
    public final int kind;
    public final ContactsViewModel viewModel;
    public final long groupId;
    public final ContactEntity contact;

    public LoadContactsAction(ContactsViewModel viewModel, long groupId, ContactEntity contact, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.groupId = groupId;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        ContactsViewModel viewModel;
        int kind = this.kind;
        switch(kind) {
            case 0: {
                // The id is read when the action runs, so the contact must be non-null at that
                // moment.
                long contactId = this.contact.contactId;
                viewModel = this.viewModel;
                // Launching in the view model's scope ties the job to that view model instead of
                // to the calling screen.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new RemoveFromGroupJob(viewModel, this.groupId, contactId, null), 3);
                break;
            }
            default: {
                // The add job takes a list of ids, so the single id is wrapped first; the removal
                // job takes the bare id.
                List list = CloseableKt.toIdList(this.contact.contactId);
                viewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new AddContactToGroup(viewModel, this.groupId, list, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
