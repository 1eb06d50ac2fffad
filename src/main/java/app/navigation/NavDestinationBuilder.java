package app.navigation;

import graphics.ComposableLambda;
import app.navigation.core.DestinationBuilder;
import app.navigation.core.NavDestination;

public final class NavDestinationBuilder extends DestinationBuilder {
    public final ComposableLambda key;
    public final ComposeStateHolderTwo owner;

    public NavDestinationBuilder(ComposeStateHolderTwo holder, String route, ComposableLambda key) {
        super(holder, route);
        this.owner = holder;
        this.key = key;
    }

    /**
     * Narrows the built destination; the cast throws if the superclass result is not a
     * NavigationDestination.
     */
    @Override
    public final NavDestination a() {
        return (NavigationDestination) super.a();
    }

    @Override
    public final NavDestination b() {
        // Each call makes a new destination sharing the builder's owner and key.
        return new NavigationDestination(owner, key);
    }
}
