/*
 * A suspend lambda that starts the view model's account load when it runs, but only if the current
 * SmsAccountState is enabled; otherwise it does nothing and completes with Unit.
 */
package app.sms;

import androidx.lifecycle.S_2;
import callback.DualCallback;
import common.Unit;
import continuation.Continuation2;
import coroutine.CoroutineState;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import runtime.MutableState;
import suspending.SuspendLambdaBase;
import theme.ResultUtils;
import viewmodel.AccountLoadLambda;
import viewmodel.SmsAccountState;
import viewmodel.SmsAccountViewModel;

public final class ConditionalLaunchLambda extends SuspendLambdaBase implements DualCallback {
    /**
     * Read once per run, so a later change to the state launches nothing from this run.
     */
    public final MutableState $stateHolder;
    public final SmsAccountViewModel $viewModel;

    /**
     * The 2 passed to the base class matches the two arguments that invoke takes.
     */
    public ConditionalLaunchLambda(SmsAccountViewModel viewModel, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Builds a fresh copy bound to the given continuation, keeping the same view model and
        // state holder; the scope argument is not used.
        return new ConditionalLaunchLambda(this.$viewModel, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalLaunchLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state is read, so nothing is
        // launched in that case.
        ResultUtils.throwOnFailure(obj);
        // Launch the load in the view model's scope only when the current state allows it
        if (((SmsAccountState) this.$stateHolder.getValue()).enabled) {
            SmsAccountViewModel viewModel = this.$viewModel;
            CoroutineLauncher.launch(S_2.i(viewModel), null, new AccountLoadLambda(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
