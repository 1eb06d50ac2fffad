/*
 * Graph navigator registered as "navigation" whose destinations are NavigatorState graphs.
 * createDestination and g_3 each return a new one bound to this navigator, and the provider goes
 * straight to NavGraphNavigator.
 */
package app.navigation;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

@Navigator.Name("navigation")
public final class NavigationNavigator extends NavGraphNavigator {
    @Override
    public final NavGraph createDestination() {
        return new NavigatorState(this);
    }

    public final NavGraph g_3() {
        return new NavigatorState(this);
    }

    public NavigationNavigator(NavigatorProvider state) {
        super(state);
    }
}
