package app.navigation;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;

/**
 * Destination state bound to the NavGraphNavigator passed in; it adds nothing to NavGraph.
 */
public final class NavigatorState extends NavGraph {
    public NavigatorState(NavGraphNavigator navigator) {
        super(navigator);
    }
}
