/*
 * Draws either a list sheet or a choice field, chosen by kind. Kinds 0 and 1 call ListSheet with
 * the items, title and select callback, and use value as extra changed flags. Any other kind calls
 * ChoiceField with the title, items, value and callback, using fixed flags. The first constructor
 * always sets kind 2, so it always produces the choice field; the second constructor takes the
 * kind directly.
 */
package app.contacts;

import animation.AppScreens;
import app.sheet.SheetFunctions;
import callback.ClickCallback;
import callback.DualCallback;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class ListItemLambda implements DualCallback {
    public final int kind;
    public final String title;
    public final List items;
    public final int value;
    public final ClickCallback onSelect;

    /**
     * The last argument is not stored; kind is fixed at 2, which selects ChoiceField.
     */
    public ListItemLambda(String title, List items, int value, ClickCallback onSelect, int i1) {
        this.kind = 2;
        this.title = title;
        this.items = items;
        this.value = value;
        this.onSelect = onSelect;
    }

    /**
     * The parameter order differs from the other constructor: items comes first, then title.
     */
    public ListItemLambda(List items, String title, ClickCallback onSelect, int value, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int changedBit = 1;
        Composer currentComposer = (Composer)composer;
        switch(kind) {
            case 0: {
                // Here value is treated as flag bits and ORed with 1 before updateChangedFlags;
                // example: value 6 gives 7.
                SheetFunctions.ListSheet(this.items, this.title, this.onSelect, currentComposer, ComposerUpdater.updateChangedFlags(this.value | changedBit));
                break;
            }
            case 1: {
                SheetFunctions.ListSheet(this.items, this.title, this.onSelect, currentComposer, ComposerUpdater.updateChangedFlags(this.value | changedBit));
                break;
            }
            default: {
                // For the choice field, value is passed as data, so the flags are a constant
                // instead of being derived from value.
                int changedFlags = ComposerUpdater.updateChangedFlags(7);
                AppScreens.ChoiceField(this.title, this.items, this.value, this.onSelect, currentComposer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
