/*
 * Compose destination that adds only a stored composable lambda, which NavDestinationBuilder
 * supplies when it instantiates one.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

public final class NavigationDestination extends NavDestination {
    public final ComposableLambda destinationKey;

    public NavigationDestination(ComposeNavigator holder, ComposableLambda key) {
        super(holder);
        this.destinationKey = key;
    }
}
