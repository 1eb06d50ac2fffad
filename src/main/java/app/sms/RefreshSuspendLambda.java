/*
 * A suspend lambda that, each time it runs, calls refresh on the captured view model and then
 * returns Unit directly.
 */
package app.sms;

import callback.DualCallback;
import common.Unit;
import continuation.Continuation2;
import coroutine.CoroutineState;
import coroutines.CoroutineScope;
import suspending.SuspendLambdaBase;
import theme.ResultUtils;
import viewmodel.SmsAccountViewModel;

public final class RefreshSuspendLambda extends SuspendLambdaBase implements DualCallback {
    public final SmsAccountViewModel $viewModel;

    public RefreshSuspendLambda(SmsAccountViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a new instance tied to its continuation, carrying the same view model; the
        // scope argument is not used.
        return new RefreshSuspendLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so refresh is not called in that case.
        ResultUtils.throwOnFailure(obj);
        this.$viewModel.refresh();
        return Unit.INSTANCE;
    }
}
