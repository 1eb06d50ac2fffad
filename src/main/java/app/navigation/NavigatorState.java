package app.navigation;

import app.navigation.core.BaseNavigatorState;
import app.navigation.core.DatabaseHolder;

/**
 * Destination state bound to the DatabaseHolder passed in; it adds nothing to BaseNavigatorState.
 */
public final class NavigatorState extends BaseNavigatorState {
    public NavigatorState(DatabaseHolder navigator) {
        super(navigator);
    }
}
