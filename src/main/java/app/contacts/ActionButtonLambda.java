/*
 * Renders a save button that is enabled only when the form is not busy and the name state is not
 * blank. Its click action is a SaveAction built from the save callback and the phone, name, email
 * and editing-id states. That action is kept in the composer's remembered slot and rebuilt only
 * when the callback changes or no value is stored yet, so one action object lasts across
 * recompositions.
 */
package app.contacts;

import app.campaign.actions.SaveAction;
import app.material.ButtonComponents;
import callback.ActionFunction;
import callback.DualCallback;
import callback.Function4;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import text.StringUtils;

public final class ActionButtonLambda implements DualCallback {
    public final boolean busy;
    public final Function4 onSave;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState emailState;
    public final MutableState editingContactIdState;

    public ActionButtonLambda(boolean busy, Function4 onSave, MutableState nameState, MutableState phoneState, MutableState emailState, MutableState editingContactIdState) {
        super();
        this.busy = busy;
        this.onSave = onSave;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.editingContactIdState = editingContactIdState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the previous output is kept and nothing is emitted.
        if((((Number)changed).intValue() & 3) == 2 && currentComposer.isSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Example: busy false with name "Ann" gives enabled; busy false with name "  " gives
            // disabled; busy true disables whatever the name.
            boolean enabled = this.busy || StringUtils.isBlank(((String)this.nameState.getValue())) ? false : true;
            currentComposer.startGroup(-1143829145);
            Function4 function40 = this.onSave;
            boolean changedFlag = currentComposer.changed(function40);
            Object rememberedValue = currentComposer.rememberedValue();
            // Only onSave is compared here, so a rebuild happens only when a different onSave
            // arrives or the slot is empty.
            if(changedFlag || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new SaveAction(function40, this.phoneState, this.nameState, this.emailState, this.editingContactIdState);
                currentComposer.updateRememberedValue(rememberedValue);
            }
            currentComposer.endGroup(false);
            ButtonComponents.Button(((ActionFunction)rememberedValue), null, enabled, null, null, null, EntityDeleteAdapter.SAVE_BUTTON_CONTENT, currentComposer, 805306368, 0x1FA);
        }
        return Unit.INSTANCE;
    }
}
