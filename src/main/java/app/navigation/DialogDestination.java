/*
 * Dialog destination created by DialogNavigator. Implementing FloatingWindow marks it as a window
 * over other destinations, and it carries window properties plus shared content.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;

public final class DialogDestination extends NavDestination implements FloatingWindow {
    public final ComposableLambda key;
    /**
     * Built with the no-argument DialogProperties constructor, so dialogs use default window
     * settings.
     */
    public final DialogProperties savedState;

    /**
     * Each destination gets its own DialogProperties; all of them share DialogKeys.key.
     */
    public DialogDestination(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        this.savedState = new DialogProperties();
        this.key = DialogKeys.key;
    }
}
