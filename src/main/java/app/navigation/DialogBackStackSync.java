package app.navigation;

import app.navigation.core.NavBackStackEntry;
import app.state.flow.StateFlowHolder;
import app.transport.EntrySet;
import callback.DualCallback;
import coroutine.internal.Continuation2;
import coroutine.internal.SuspendLambdaBase;
import coroutines.CoroutineScope;
import kotlin.Unit;
import runtime.MutableState;
import theme.ResultUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Coroutine body that completes transitions for entries in the observed set that have left the
 * back stack and are not pinned.
 */
public final class DialogBackStackSync extends SuspendLambdaBase implements DualCallback {
    public final MutableState flow;
    public final DialogNavigator navigator;
    public final EntrySet pinned;

    public DialogBackStackSync(MutableState stateFlow, DialogNavigator navigator, EntrySet snapshot, Continuation2 continuation) {
        super(2, continuation);
        this.flow = stateFlow;
        this.navigator = navigator;
        this.pinned = snapshot;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DialogBackStackSync(this.flow, this.navigator, this.pinned, continuation);
    }

    /**
     * Builds a fresh instance and runs it at once; invokeSuspend never suspends, so Unit is
     * returned directly.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        DialogBackStackSync dialogBackStackSync;
        dialogBackStackSync = (DialogBackStackSync) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        dialogBackStackSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.i0(result);
        // The set is read once, so changes made during this pass are not seen.
        Set set = (Set) this.flow.getValue();
        DialogNavigator dialogNavigator = this.navigator;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            NavBackStackEntry entry = (NavBackStackEntry) it.next();
            // Entries no longer on the back stack and not pinned finish their transition.
            if (!((List) ((StateFlowHolder) dialogNavigator.b().e.c).getValue()).contains(entry) && !this.pinned.contains(entry)) {
                dialogNavigator.b().b(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
