package app.navigation;

import graphics.ComposableLambda;
import app.navigation.core.NavDestination;
import app.navigation.core.NavDestinationMarker;
import state.SavedStateStore;

public final class DialogDestination extends NavDestination implements NavDestinationMarker {
    public final ComposableLambda key;
    public final SavedStateStore savedState;

    /**
     * Each destination gets its own SavedStateStore; all of them share DialogKeys.key.
     */
    public DialogDestination(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        this.savedState = new SavedStateStore();
        this.key = DialogKeys.key;
    }
}
