package app.navigation;

import graphics.ComposableLambda;
import app.navigation.core.NavBackStackEntry;
import app.navigation.core.NavDestination;
import app.navigation.core.NavOptions;
import app.navigation.core.NavigatorBase;
import app.navigation.core.NavigatorName;
import app.state.flow.StateFlowHolder;
import util.ListFactory;
import util.ListUtilsKt;

import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends NavigatorBase {
    @Override
    public final NavDestination a() {
        ComposableLambda content = DialogKeys.key;
        return new DialogDestination(this);
    }

    /**
     * Each entry is pushed in list order; options are ignored.
     */
    @Override
    public final void d(List entries, NavOptions options) {
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            b().f((NavBackStackEntry) it.next());
        }
    }

    @Override
    public final void e(NavBackStackEntry entry, boolean savedState) {
        // The pop happens first, so the list read below already reflects it.
        b().e(entry, savedState);
        int indexOf = ListUtilsKt.z0((Iterable) ((StateFlowHolder) b().f.c).getValue(), entry);
        Iterator it = ((Iterable) ((StateFlowHolder) b().f.c).getValue()).iterator();
        int i = 0;
        // Entries above the popped one finish their transition.
        while (it.hasNext()) {
            NavBackStackEntry transitioning = (NavBackStackEntry) it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                ListFactory.n0();
                throw null;
            }
            // Only entries positioned after the popped entry's index are finished; the popped
            // entry and those before it are left alone.
            if (i > indexOf) {
                b().b(transitioning);
            }
            i = nextIndex;
        }
    }
}
