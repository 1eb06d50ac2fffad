/*
 * Bundles three inputs into a Triple, in one of two orders chosen by variant. Variant 0 takes a
 * count, a list and a pair and returns (count, list, pair), a shape whose second and third slots
 * BuildScreenState variant 0 reads as the queued list and the status pair. Variant 1 takes a
 * schedule time, a count and a Long and returns (time, count, value). invoke copies the arguments
 * into a fresh instance and runs invokeSuspend straight away.
 */
package app.gartelio.viewmodel;

import java.io.Serializable;
import java.util.List;

import callback.Function4;
import continuation.Continuation;
import core.Pair;
import core.Triple;
import core.Unit;
import coroutine.CoroutineState;
import lambdas.SuspendLambda;
import model.ScheduleTime;
import theme.ResultUtils;

public final class PairStep extends SuspendLambda implements Function4 {
    public int count;
    /**
     * Shared between the variants: a List in variant 0, a ScheduleTime in variant 1.
     */
    public Object item;
    /**
     * A Pair in variant 0 and a Long in variant 1; invokeSuspend casts it back according to the
     * variant.
     */
    public Serializable extra;
    /**
     * Any value other than 0 takes the variant-1 path in both methods.
     */
    public final int variant;

    public PairStep(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (variant) {
            case 0:
                {
                    int countArg = ((Number) first).intValue();
                    List listArg = (List) second;
                    Pair pairArg = (Pair) third;
                    Continuation continuation = (Continuation) fourth;
                    // The arity passed here is 4: three inputs and the continuation.
                    PairStep step = new PairStep(4, continuation, 0);
                    step.count = countArg;
                    step.item = listArg;
                    step.extra = pairArg;
                    return step.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // Variant 1 takes its arguments in a different order: time first, then count,
                    // then the Long.
                    ScheduleTime timeArg = (ScheduleTime) first;
                    int countArg = ((Number) second).intValue();
                    Long longArg = (Long) third;
                    Continuation continuation = (Continuation) fourth;
                    PairStep step = new PairStep(4, continuation, 1);
                    step.item = timeArg;
                    step.count = countArg;
                    step.extra = longArg;
                    return step.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    int count = this.count;
                    List list = (List) this.item;
                    Pair pair = (Pair) this.extra;
                    // The count is boxed back into an Integer so that all three slots hold
                    // objects.
                    return new Triple(new Integer(count), list, pair);
                }
            default:
                {
                    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    ScheduleTime time = (ScheduleTime) this.item;
                    int count = this.count;
                    Long value = (Long) this.extra;
                    return new Triple(time, new Integer(count), value);
                }
        }
    }
}
