package app.navigation;

import graphics.ComposableLambda;
import app.navigation.core.NavDestination;

/**
 * Destination carrying the composable key that renders it, fixed at construction.
 */
public final class NavigationDestination extends NavDestination {
    public final ComposableLambda destinationKey;

    public NavigationDestination(ComposeStateHolderTwo holder, ComposableLambda key) {
        super(holder);
        this.destinationKey = key;
    }
}
