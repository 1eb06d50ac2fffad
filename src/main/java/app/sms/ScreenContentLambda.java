/*
 * Holds the arguments of one of three composable calls as untyped fields and makes that call when
 * the composer invokes it. Variant 0 opens a sheet with five actions, variant 1 shows a
 * confirmation dialog built from three strings and two actions, and any other variant renders a
 * profile section. The stored argument types must match the variant, or the casts in invoke throw
 * ClassCastException.
 */
package app.sms;

import animation.AppScreens;
import app.keys.ProfileFunctions;
import callback.ActionFunction;
import callback.ClickCallback;
import callback.DualCallback;
import common.AnyFunction;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;
import sheets.SheetFunctions;

public final class ScreenContentLambda implements DualCallback {
    public final AnyFunction state;
    public final ActionFunction content;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int variant;

    /**
     * The arity argument is accepted but not stored; variant alone decides the branch.
     */
    public ScreenContentLambda(ActionFunction content, AnyFunction state, Object firstArg, Object secondArg, Object thirdArg, int arity, int variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes variant 1, so invoke reads these fields back as the dialog's three strings and two
     * actions.
     */
    public ScreenContentLambda(String title, String message, String confirmText, ActionFunction content, ActionFunction confirmAction, int arity) {
        this.variant = 1;
        this.firstArg = title;
        this.secondArg = message;
        this.thirdArg = confirmText;
        this.content = content;
        this.state = confirmAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; each branch passes its own fixed changed-flags
        // value to the function it calls.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ComposerUpdater.updateChangedFlags(1);
                SheetFunctions.showSheet(this.content, (ActionFunction) this.state, (ActionFunction) this.firstArg, (ActionFunction) this.secondArg, (ActionFunction) this.thirdArg, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ComposerUpdater.updateChangedFlags(3511);
                AppScreens.ConfirmDialog((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, this.content, (ActionFunction) this.state, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = ComposerUpdater.updateChangedFlags(1);
                ProfileFunctions.profileSection(this.content, (ClickCallback) this.state, (String) this.firstArg, (String) this.secondArg, (Long) this.thirdArg, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
