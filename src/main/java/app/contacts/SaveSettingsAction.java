/*
 * Builds a ContactAutomationEntity from the current values of several MutableStates and hands it
 * to onSave. Nothing is stored here; the callback decides what happens to the entity.
 */
package app.contacts;

import app.common.Unit;
import app.entity.ContactAutomationEntity;
import callback.ActionFunction;
import callback.ClickCallback;
import runtime.MutableState;

public final class SaveSettingsAction implements ActionFunction {
    public final MutableState enabledState;
    public final MutableState flagState;
    public final MutableState overrideToggle;
    public final MutableState hourState;
    public final MutableState minuteState;
    public final MutableState dayOverrideToggle;
    public final MutableState dayState;
    public final MutableState startState;
    public final MutableState endState;
    public final ClickCallback onSave;
    public final long contactId;

    public SaveSettingsAction(ClickCallback onSave, long contactId, MutableState enabledState, MutableState flagState,
            MutableState overrideToggle, MutableState hourState, MutableState minuteState,
            MutableState dayOverrideToggle, MutableState dayState, MutableState startState, MutableState endState) {
        this.onSave = onSave;
        this.contactId = contactId;
        this.enabledState = enabledState;
        this.flagState = flagState;
        this.overrideToggle = overrideToggle;
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.dayOverrideToggle = dayOverrideToggle;
        this.dayState = dayState;
        this.startState = startState;
        this.endState = endState;
    }

    @java.lang.Override
    public final Object e() {
        // Hour and minute are kept only when overrideToggle is true, and the day only when
        // dayOverrideToggle is true; otherwise null is stored. For example, with overrideToggle
        // false and hourState 9, the hour slot is null. The toggle states must hold non-null
        // Booleans because they are unboxed. The number states are read as Number and narrowed to
        // int. The last argument stamps the entity with the current time in milliseconds.
        final ContactAutomationEntity entity = new ContactAutomationEntity(contactId, (Boolean) enabledState.getValue(),
                (Boolean) flagState.getValue(),
                null, ((Boolean) overrideToggle.getValue()).booleanValue() ? Integer.valueOf(((Number) hourState.getValue()).intValue()) : null, ((Boolean) overrideToggle.getValue()).booleanValue() ? Integer.valueOf(((Number) minuteState.getValue()).intValue()) : null, ((Boolean) dayOverrideToggle.getValue()).booleanValue() ? Integer.valueOf(((Number) dayState.getValue()).intValue()) : null,
                null, (Long) startState.getValue(),
                (Long) endState.getValue(), System.currentTimeMillis());
        onSave.invoke((Object) entity);
        return Unit.instance;
    }
}
