/*
 * Behaves the same as RefreshSuspendLambda: each run calls refresh on the captured view model and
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

public final class ReloadSuspendLambda extends SuspendLambdaBase implements DualCallback {
    public final SmsAccountViewModel $viewModel;

    public ReloadSuspendLambda(SmsAccountViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Returns a new instance bound to the supplied continuation with the same view model; the
        // scope object is ignored.
        return new ReloadSuspendLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadSuspendLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure result first, which skips the refresh call.
        ResultUtils.throwOnFailure(obj);
        this.$viewModel.refresh();
        return Unit.INSTANCE;
    }
}
