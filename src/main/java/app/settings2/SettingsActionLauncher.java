/*
 * Composable callback that draws one item from a label and a route string. Index 0 renders
 * DialogFunctions.LabeledValueRow, and any other index renders SheetFunctions.showHtmlContent.
 */
package app.settings2;

import app.campaign.ui2.SheetFunctions;
import app.messages.screens.DialogFunctions;
import callback.DualCallback;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class SettingsActionLauncher implements DualCallback {
    public final int index;
    public final String label;
    public final String route;

    public SettingsActionLauncher(int unused, int index, String label, String route) {
        this.index = index;
        this.label = label;
        this.route = route;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is not read; both branches pass ComposerUpdater.W(1) instead, and
        // the result is always Unit.
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                DialogFunctions.LabeledValueRow(this.label, this.route, composer, ComposerUpdater.W(1));
                break;
            default:
                SheetFunctions.showHtmlContent(this.label, this.route, composer, ComposerUpdater.W(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
