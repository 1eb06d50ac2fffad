/*
 * Copies a contact's automation settings, which may be null, into nine MutableStates and fills
 * gaps with fixed defaults. invoke builds a fresh copy with create and runs its invokeSuspend
 * once, which does all the work without suspending. A null settings object sets the enabled and
 * template states to null, sets the three minute states to their defaults, and turns both override
 * switches off.
 */
package app.contacts;

import app.common.Unit;
import app.entity.ContactAutomationEntity;
import callback.DualCallback;
import coroutine.continuation.Continuation2;
import coroutine.internal.SuspendLambdaBase;
import coroutines.CoroutineScope;
import runtime.MutableState;
import theme.ResultUtils;

public final class SettingsLoadCoroutine extends SuspendLambdaBase implements DualCallback {
    public final ContactAutomationEntity settings;
    public final MutableState intervalState;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState limitState;
    public final MutableState delayState;
    public final MutableState sendAtState;
    public final MutableState durationState;
    public final MutableState enabledState;
    public final MutableState budgetState;

    public SettingsLoadCoroutine(ContactAutomationEntity settings, MutableState intervalState, MutableState startState,
            MutableState endState, MutableState limitState, MutableState delayState, MutableState sendAtState,
            MutableState durationState, MutableState enabledState, MutableState budgetState,
            Continuation2 continuation) {
        super(2, continuation);
        this.settings = settings;
        this.intervalState = intervalState;
        this.startState = startState;
        this.endState = endState;
        this.limitState = limitState;
        this.delayState = delayState;
        this.sendAtState = sendAtState;
        this.durationState = durationState;
        this.enabledState = enabledState;
        this.budgetState = budgetState;
    }

    @java.lang.Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Returns a new instance with the same captured states and the new continuation, so each
        // run starts from its own coroutine object. The scope argument is not kept.
        return new SettingsLoadCoroutine(settings, intervalState, startState,
                endState, limitState, delayState, sendAtState, durationState, enabledState, budgetState, continuation);
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope p1 = (CoroutineScope) obj;
        final Continuation2 p2 = (Continuation2) obj2;

        final SettingsLoadCoroutine coroutine =
                (SettingsLoadCoroutine) create(p1, p2);
        Unit result = Unit.instance;
        coroutine.invokeSuspend(result);
        return result;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        // If checkResult throws, no state has been written yet.
        ResultUtils.checkResult(obj);

        final ContactAutomationEntity settings = this.settings;
        // intervalState receives followUpEnabled and startState receives promoEnabled; both
        // receive null when settings is null.
        intervalState.setValue(settings != null ? settings.followUpEnabled : null);
        startState.setValue(settings != null ? settings.promoEnabled : null);

        // Missing per-contact values fall back to the defaults
        int followUpDelay = 1440;
        if (settings != null && settings.followUpDelayMinutes != null) {
            followUpDelay = settings.followUpDelayMinutes;
        }
        // For example, a followUpDelayMinutes of 30 sets endState to 30, while a null value or
        // null settings sets it to 1440.
        endState.setValue(followUpDelay);

        int followUpRepeat = 1440;
        if (settings != null && settings.followUpRepeatMinutes != null) {
            followUpRepeat = settings.followUpRepeatMinutes;
        }
        limitState.setValue(followUpRepeat);

        // The promo delay default, 2880, is twice the follow-up defaults used above.
        int promoDelay = 2880;
        if (settings != null && settings.promoDelayMinutes != null) {
            promoDelay = settings.promoDelayMinutes;
        }
        delayState.setValue(promoDelay);

        // Template ids are copied as they are, null included; they have no default.
        sendAtState.setValue(settings != null ? settings.promoTemplateId : null);
        durationState.setValue(settings != null ? settings.followUpTemplateId : null);

        // Overrides are switched on only where the contact has its own value
        enabledState.setValue((settings != null ? settings.followUpDelayMinutes : null) != null);
        // budgetState reflects whether promoDelayMinutes is present, not whether it differs from
        // 2880, so a stored 2880 still turns the switch on.
        budgetState.setValue((settings != null ? settings.promoDelayMinutes : null) != null);

        return Unit.instance;
    }
}
