package app.navigation;

import app.navigation.core.BaseNavigatorState;
import app.navigation.core.DatabaseHolder;
import app.navigation.core.NavDestination;
import app.navigation.core.NavigatorName;
import app.navigation.core.NavigatorProvider;

/**
 * Registered under the name "navigation"; both factory methods return a new NavigatorState bound
 * to this navigator.
 */
@NavigatorName("navigation")
public final class NavigationNavigator extends DatabaseHolder {
    @Override
    public final NavDestination a() {
        return new NavigatorState(this);
    }

    @Override
    public final BaseNavigatorState g_3() {
        return new NavigatorState(this);
    }

    public NavigationNavigator(NavigatorProvider state) {
        super(state);
    }
}
