/*
 * Starts a CampaignRepository coroutine body in a scope supplied by the caller. It hands that body
 * the view model, the contact id and the seven state holders captured at construction. The action
 * does nothing beyond the launch, so any reading or writing of those states happens inside the
 * launched job.
 */
package app.contacts;

import app.common.Unit;
import app.contacts3.ContactsViewModel;
import callback.ActionFunction;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import runtime.MutableState;

public final class LaunchCoroutineAction implements ActionFunction {
    public final ContactsViewModel viewModel;
    /**
     * Comes from the caller rather than from the view model, so the job's lifetime follows this
     * scope.
     */
    public final CoroutineScope scope;
    public final long contactId;
    public final MutableState overrideState;
    public final MutableState enabledState;
    public final MutableState hourState;
    public final MutableState dayState;
    public final MutableState weekState;
    public final MutableState monthState;
    public final MutableState yearState;

    public LaunchCoroutineAction(CoroutineScope scope, ContactsViewModel viewModel, long contactId,
            MutableState overrideState, MutableState enabledState, MutableState hourState, MutableState dayState,
            MutableState weekState, MutableState monthState, MutableState yearState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.contactId = contactId;
        this.overrideState = overrideState;
        this.enabledState = enabledState;
        this.hourState = hourState;
        this.dayState = dayState;
        this.weekState = weekState;
        this.monthState = monthState;
        this.yearState = yearState;
    }

    @java.lang.Override
    public final Object invoke() {
        // A new instance is built on every invoke, so invoking the action twice launches two
        // separate jobs over the same states. The trailing null is passed as the last constructor
        // argument.
        final CampaignRepository continuation = new CampaignRepository(viewModel, contactId, overrideState, enabledState,
                hourState, dayState, weekState, monthState, yearState, null);
        CoroutineLauncher.launch(scope, null, continuation, 3);
        return Unit.instance;
    }
}
