/*
 * Renders one of two dialogs that share the visible flag and the dismiss action, chosen by kind.
 * Kind 0 shows the import dialog with the callback used as a ClickCallback. Any other kind shows
 * the product form dialog with the callback used as a Function4. The incoming changed flags are
 * not read; both dialogs get fixed flags built from 0x30 | 1.
 */
package app.contacts;

import animation.AppScreens;
import callback.ActionFunction;
import callback.ClickCallback;
import callback.DualCallback;
import callback.Function4;
import kotlin.Function;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class ContentLambda implements DualCallback {
    public final int kind;
    public final boolean visible;
    public final ActionFunction onDismiss;
    /**
     * The runtime type must match the kind, ClickCallback for 0 and Function4 otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Function callback;

    public ContentLambda(boolean visible, ActionFunction onDismiss, Function callback, int i, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // No skip check runs here, so the chosen dialog is called on every invocation.
        int kind = this.kind;
        Composer currentComposer = (Composer)composer;
        switch(kind) {
            case 0: {
                AppScreens.ImportDialog(
                        this.visible,
                        this.onDismiss,
                        (ClickCallback)this.callback,
                        currentComposer,
                        ComposerUpdater.updateChangedFlags(0x30 | 1));
                break;
            }
            default: {
                AppScreens.ProductFormDialog(
                        this.visible,
                        this.onDismiss,
                        (Function4)this.callback,
                        currentComposer,
                        ComposerUpdater.updateChangedFlags(0x30 | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
