/*
 * Coroutine body that finishes dialog transitions for entries that have left. It reads a set of
 * entries from a Compose state and marks complete each entry missing from both the
 * DialogNavigator's back stack and the pinned list. create copies the three captured values into a
 * new instance with the given continuation, and invoke builds one and runs it at once.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DialogBackStackSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flow;
    public final DialogNavigator navigator;
    public final SnapshotStateList pinned;

    public DialogBackStackSync(MutableState stateFlow, DialogNavigator navigator, SnapshotStateList snapshot, Continuation continuation) {
        super(2, continuation);
        this.flow = stateFlow;
        this.navigator = navigator;
        this.pinned = snapshot;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DialogBackStackSync(this.flow, this.navigator, this.pinned, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DialogBackStackSync dialogBackStackSync;
        // A fresh instance per call keeps each run tied to its own continuation; the scope
        // argument must be a CoroutineScope.
        dialogBackStackSync = (DialogBackStackSync) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        dialogBackStackSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; the body itself never suspends and
        // always ends with Unit.
        ResultKt.throwOnFailure(result);
        Set set = (Set) this.flow.getValue();
        DialogNavigator dialogNavigator = this.navigator;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            NavBackStackEntry entry = (NavBackStackEntry) it.next();
            // Entries no longer on the back stack and not pinned finish their transition.
            if (!((List) dialogNavigator.getBackStack().getValue()).contains(entry) && !this.pinned.contains(entry)) {
                dialogNavigator.onTransitionComplete(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
