/*
 * Navigator registered as "dialog" that creates DialogDestination instances and drives their
 * entries through the navigator state. navigate pushes entries, and popBackStack pops with a
 * transition and completes the ones stacked above. Two public wrappers expose the back stack flow
 * and transition completion to DialogBackStackSync.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Iterator;
import java.util.List;

@Navigator.Name("dialog")
public final class DialogNavigator extends Navigator<NavDestination> {
    @Override
    public final NavDestination createDestination() {
        ComposableLambda content = DialogKeys.key;
        return new DialogDestination(this);
    }

    @Override
    public final void navigate(List entries, NavOptions options, Navigator.Extras extras) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // Entries are pushed in list order; options and extras are not consulted.
            getState().push((NavBackStackEntry) it.next());
        }
    }

    @Override
    public final void popBackStack(NavBackStackEntry entry, boolean savedState) {
        getState().popWithTransition(entry, savedState);
        // indexOf returns -1 when the entry is not in progress, which makes every in-progress
        // entry count as above it; with [A, B, C] and B popped, only C completes.
        int indexOf = CollectionsKt.indexOf((Iterable) getState().getTransitionsInProgress().getValue(), entry);
        Iterator it = ((Iterable) getState().getTransitionsInProgress().getValue()).iterator();
        int i = 0;
        // Entries above the popped one finish their transition.
        while (it.hasNext()) {
            NavBackStackEntry transitioning = (NavBackStackEntry) it.next();
            int nextIndex = i + 1;
            // i goes negative only on int overflow, and throwIndexOverflow throws there.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (i > indexOf) {
                onTransitionComplete(transitioning);
            }
            i = nextIndex;
        }
    }

    /** The library's internal backStack, read by DialogBackStackSync. */
    public final StateFlow getBackStack() {
        return getState().getBackStack();
    }

    /** The library's internal onTransitionComplete. */
    public final void onTransitionComplete(NavBackStackEntry entry) {
        getState().markTransitionComplete(entry);
    }
}
