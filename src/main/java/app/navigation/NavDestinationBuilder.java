/*
 * Destination builder over a ComposeNavigator and a route. Its instantiateDestination makes a
 * NavigationDestination holding the given composable lambda, and build returns the superclass
 * result narrowed to that type.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;

public final class NavDestinationBuilder extends androidx.navigation.NavDestinationBuilder<NavDestination> {
    public final ComposableLambda key;
    public final ComposeNavigator owner;

    public NavDestinationBuilder(ComposeNavigator holder, String route, ComposableLambda key) {
        super(holder, route);
        this.owner = holder;
        this.key = key;
    }

    @Override
    public final NavDestination build() {
        // The cast holds because the superclass creates the destination through
        // instantiateDestination below.
        return (NavigationDestination) super.build();
    }

    @Override
    protected final NavDestination instantiateDestination() {
        return new NavigationDestination(owner, key);
    }
}
