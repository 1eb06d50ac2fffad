/*
 * Renders the submit button for a search query. The button is enabled only when not busy and the
 * query state is not blank. Its click action is a SearchSubmit over the callback and the query
 * state, kept in the composer's remembered slot and rebuilt only when the callback changes or
 * nothing is stored yet.
 */
package app.contacts;

import app.material.ButtonComponents;
import callback.ActionFunction;
import callback.ClickCallback;
import callback.DualCallback;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import text.StringUtils;

public final class SearchFieldLambda implements DualCallback {
    public final boolean busy;
    public final ClickCallback onSearch;
    public final MutableState query;

    public SearchFieldLambda(boolean busy, ClickCallback onSearch, MutableState query) {
        super();
        this.busy = busy;
        this.onSearch = onSearch;
        this.query = query;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // When the low two bits of the changed flags are 2 and the composer is skipping, the
        // earlier output is kept.
        if((((Number)changed).intValue() & 3) == 2 && currentComposer.isSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Example: busy false with query "cat" enables the button; query "   " or busy true
            // disables it.
            boolean enabled = !this.busy && !StringUtils.isBlank(((String)this.query.getValue())) ? true : false;
            currentComposer.startGroup(-1743881999);
            ClickCallback onSearch = this.onSearch;
            // The query state is read inside the remembered action, so only a new callback
            // requires building a new action.
            boolean changedFlag = currentComposer.changed(onSearch);
            Object rememberedValue = currentComposer.rememberedValue();
            if(changedFlag || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new SearchSubmit(onSearch, this.query, 1);
                currentComposer.updateRememberedValue(rememberedValue);
            }
            currentComposer.endGroup(false);
            ButtonComponents.Button(((ActionFunction)rememberedValue), null, enabled, null, null, null, EntityDeleteAdapter.SUBMIT_BUTTON_CONTENT, currentComposer, 805306368, 0x1FA);
        }
        return Unit.INSTANCE;
    }
}
