/*
 * Shows the body of the add-to-group dialog. An empty selection shows only a message in the
 * theme's text color. Otherwise it shows a dialog whose click action is an AddSelectedToGroup
 * built from the selection, the view model and the group id. That action is remembered and rebuilt
 * when the list or view model instance changes or the id value changes.
 */
package app.contacts;

import app.contacts3.ContactsViewModel;
import app.dialog.DialogFunctions;
import app.material.TextKt;
import callback.ClickCallback;
import callback.DualCallback;
import java.util.ArrayList;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerCompanion;
import theme.AppTheme;
import theme.LocalAppTheme;

public final class AddToGroupLambda implements DualCallback {
    public final ArrayList selected;
    public final ContactsViewModel viewModel;
    public final long groupId;

    public AddToGroupLambda(ArrayList selected, ContactsViewModel viewModel, long groupId) {
        super();
        this.selected = selected;
        this.viewModel = viewModel;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String message;
        Composer currentComposer = (Composer)composer;
        if((((Number)changed).intValue() & 3) == 2 && currentComposer.isSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            ArrayList selected = this.selected;
            // With nothing selected no action is built, so the user only sees the explanatory
            // text.
            if(selected.isEmpty()) {
                // Each branch opens a group with its own key, so the stored slots of one branch
                // are not mixed up with the other's.
                currentComposer.startGroup(1955290217);
                message = "All active contacts are already in this group.";
                TextKt.Text(message, null, ((AppTheme)currentComposer.consume(LocalAppTheme.INSTANCE)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 6, 0, 131066);
                currentComposer.endGroup(false);
            } else {
                currentComposer.startGroup(1955438087);
                currentComposer.startGroup(-906751672);
                // The bitwise | makes all three change checks run on every pass instead of
                // stopping at the first true one.
                boolean changedFlag = currentComposer.changedInstance(selected) | currentComposer.changedInstance(this.viewModel) | currentComposer.changed(this.groupId);
                Object rememberedValue = currentComposer.rememberedValue();
                // An empty slot means this is the first composition, so the action must be created
                // even when no input changed.
                if(changedFlag || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = new AddSelectedToGroup(selected, this.viewModel, this.groupId);
                    currentComposer.updateRememberedValue(rememberedValue);
                }
                currentComposer.endGroup(false);
                DialogFunctions.showDialog(0, 0xFF, null, currentComposer, null, null, ((ClickCallback)rememberedValue), null, null, null, false);
                // Closes the outer group opened for the non-empty branch, after the inner remember
                // group has been closed.
                currentComposer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
