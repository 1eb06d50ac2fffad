/*
 * Draws one of three composables from two stored values and a confirm action, chosen by kind. Kind
 * 0 builds an action sheet from a list and a ClickCallback. Kind 1 builds a pair sheet from two
 * ClickCallbacks. Any other kind builds a clickable title card from two strings. The stored values
 * are untyped and cast per kind, so each caller must pass values whose types match the kind.
 */
package app.contacts;

import app.sheet.SheetFunctions;
import app.ui.components.UiComponents;
import callback.ActionFunction;
import callback.ClickCallback;
import callback.DualCallback;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class PairedLambda implements DualCallback {
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final ActionFunction onConfirm;
    /**
     * For kinds 0 and other values these bits are ORed with 1 to form the changed flags; kind 1
     * passes them to PairSheet as a plain argument.
     */
    public final int changedBits;

    /**
     * Always sets kind 1; the final argument is not stored.
     */
    public PairedLambda(ClickCallback firstCallback, ClickCallback secondCallback, ActionFunction onConfirm, int changedBits, int i1) {
        this.kind = 1;
        this.firstValue = firstCallback;
        this.secondValue = secondCallback;
        this.onConfirm = onConfirm;
        this.changedBits = changedBits;
    }

    /**
     * The first parameter fills secondValue and the second fills firstValue, the reverse of the
     * parameter names' order.
     */
    public PairedLambda(Object secondValue, Object firstValue, ActionFunction onConfirm, int changedBits, int kind) {
        this.kind = kind;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
        this.onConfirm = onConfirm;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                int changedFlags = ComposerUpdater.updateChangedFlags(this.changedBits | 1);
                // secondValue is cast to the list and firstValue to the callback; example:
                // changedBits 4 gives flags from 5.
                SheetFunctions.ActionSheet(((List)this.secondValue), ((ClickCallback)this.firstValue), this.onConfirm, ((Composer)composer), changedFlags);
                break;
            }
            case 1: {
                int changedFlags2 = ComposerUpdater.updateChangedFlags(1);
                // The flags come from a constant 1 here, because changedBits is used as an
                // ordinary argument instead.
                SheetFunctions.PairSheet(((ClickCallback)this.firstValue), ((ClickCallback)this.secondValue), this.onConfirm, this.changedBits, ((Composer)composer), changedFlags2);
                break;
            }
            default: {
                int changedFlags3 = ComposerUpdater.updateChangedFlags(this.changedBits | 1);
                // secondValue is the first string passed to the card and firstValue the second.
                UiComponents.ClickableTitleCard(((String)this.secondValue), ((String)this.firstValue), this.onConfirm, ((Composer)composer), changedFlags3);
            }
        }
        return Unit.INSTANCE;
    }
}
