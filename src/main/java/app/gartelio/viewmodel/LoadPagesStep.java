/*
 * Packs five separately produced values into one nested pair so they can travel as a single value.
 * The pair holds a triple of automation settings, business profile and product list, plus a pair
 * of an int count and an event list. invoke copies the arguments into a fresh instance and runs
 * invokeSuspend at once, which never suspends.
 */
package app.gartelio.viewmodel;

import java.io.Serializable;
import java.util.List;

import app.entity.AutomationSettingsEntity;
import app.entity.BusinessProfileEntity;
import callback.Function6;
import continuation.Continuation;
import core.Pair;
import core.Triple;
import core.Unit;
import coroutine.CoroutineState;
import lambdas.SuspendLambda;
import theme.ResultUtils;

public final class LoadPagesStep extends SuspendLambda implements Function6 {
    public AutomationSettingsEntity settings;
    public BusinessProfileEntity businessProfile;
    public List products;
    public int count;
    public List events;

    public LoadPagesStep(Continuation continuation) {
        // Arity 6: five inputs plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable sixth) {
        AutomationSettingsEntity settingsArg = (AutomationSettingsEntity) first;
        BusinessProfileEntity profileArg = (BusinessProfileEntity) second;
        List productsArg = (List) third;
        // Any Number is accepted and narrowed with intValue.
        int countArg = ((Number) fourth).intValue();
        List eventsArg = (List) fifth;
        // The sixth parameter is declared Serializable but carries the continuation.
        Continuation continuation = (Continuation) sixth;
        LoadPagesStep step = new LoadPagesStep(continuation);
        step.settings = settingsArg;
        step.businessProfile = profileArg;
        step.products = productsArg;
        step.count = countArg;
        step.events = eventsArg;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        AutomationSettingsEntity settings = this.settings;
        BusinessProfileEntity businessProfile = this.businessProfile;
        List products = this.products;
        int count = this.count;
        List events = this.events;
        // This nesting order is what BuildScreenState variant 0 unpacks: first the entities
        // triple, then the pair of count and events.
        Triple entities = new Triple(settings, businessProfile, products);
        Integer boxedCount = new Integer(count);
        Pair counted = new Pair(boxedCount, events);
        return new Pair(entities, counted);
    }
}
