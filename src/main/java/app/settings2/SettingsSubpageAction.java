/*
 * Composable callback that draws its label as NumberFormatter.BulletItem for index 0, or as
 * UiComponents.UppercaseLabel for any other index, passing ComposerUpdater.W(1) and returning
 * Unit.
 */
package app.settings2;

import app.messages.screens.NumberFormatter;
import app.ui.components.UiComponents;
import callback.DualCallback;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class SettingsSubpageAction implements DualCallback {
    public final int index;
    public final String label;

    public SettingsSubpageAction(String label, int unused, int index) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; the changed argument is not read.
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                NumberFormatter.BulletItem(this.label, composer, ComposerUpdater.W(1));
                break;
            default:
                UiComponents.UppercaseLabel(this.label, composer, ComposerUpdater.W(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
