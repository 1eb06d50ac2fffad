/*
 * Combines four inputs into one triple: the follow-up list, the filtered item list, and a pair of
 * kept items with today's count. That is the shape BuildScreenState variant 0 reads as its lists
 * argument. Each invoke builds a fresh instance with arity 5 and runs invokeSuspend at once.
 */
package app.gartelio.viewmodel;

import java.io.Serializable;
import java.util.List;

import callback.Function5;
import continuation.Continuation;
import core.Pair;
import core.Triple;
import core.Unit;
import coroutine.CoroutineState;
import lambdas.SuspendLambda;
import theme.ResultUtils;

public final class MergeListsStep extends SuspendLambda implements Function5 {
    public List followUps;
    public List filteredItems;
    public List keptItems;
    public int todayCount;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Serializable fifth) {
        List followUpsArg = (List) first;
        List filteredArg = (List) second;
        List keptArg = (List) third;
        // The count may arrive as any Number and is narrowed to an int.
        int countArg = ((Number) fourth).intValue();
        Continuation continuation = (Continuation) fifth;
        MergeListsStep step = new MergeListsStep(5, continuation);
        step.followUps = followUpsArg;
        step.filteredItems = filteredArg;
        step.keptItems = keptArg;
        step.todayCount = countArg;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        List followUps = this.followUps;
        List filteredItems = this.filteredItems;
        List keptItems = this.keptItems;
        int todayCount = this.todayCount;
        Integer boxedCount = new Integer(todayCount);
        // Kept items and today's count are paired so they fill the third slot together.
        Pair kept = new Pair(keptItems, boxedCount);
        return new Triple(followUps, filteredItems, kept);
    }

    /**
     * invoke passes 5 here: four inputs plus the continuation.
     */
    public MergeListsStep(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
