/*
 * Coroutine body for a broadcast receiver's async work. It gets the application object, starts its
 * marketing runtime when the object is the app's own application class, and finishes the
 * receiver's PendingResult on every path. invoke builds a fresh job through create and runs it
 * right away with Unit.
 */
package app.marketing;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.tanclick.messages.TanClickMessagesApp;

import callback.DualCallback;
import common.Unit;
import continuation.Continuation2;
import coroutine.CoroutineState;
import coroutines.CoroutineScope;
import result.ResultUtils;
import suspending.SuspendLambdaBase;

public final class MessageReceiveJob extends SuspendLambdaBase implements DualCallback {

    public final Context context;

    public final BroadcastReceiver.PendingResult pendingResult;

    public MessageReceiveJob(Context context, BroadcastReceiver.PendingResult pendingResult, Continuation2 completion) {
        // The 2 matches the two arguments, scope and completion, that invoke takes.
        super(2, completion);
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // value is not used; the new job copies this job's context and pending result and is bound
        // to the given completion.
        return new MessageReceiveJob(this.context, this.pendingResult, completion);
    }

    @Override // callback.DualCallback
    public final Object invoke(Object scope, Object completion) {
        // The body runs on the calling thread as soon as create returns, with Unit as the resumed
        // result.
        return ((MessageReceiveJob) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TanClickMessagesApp tanClickMessagesApp;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        try {
            Context applicationContext = this.context.getApplicationContext();
            // A different application class leaves the variable null, and the body returns Unit
            // without starting anything.
            if (applicationContext instanceof TanClickMessagesApp) {
                tanClickMessagesApp = (TanClickMessagesApp) applicationContext;
            } else {
                tanClickMessagesApp = null;
            }
            Unit unit = Unit.INSTANCE;
            if (tanClickMessagesApp == null) {
                return unit;
            }
            tanClickMessagesApp.getMarketingRuntime().start();
            return unit;
        } finally {
            // finish runs even when start() throws or the application check fails. The platform
            // needs PendingResult.finish to end an asynchronous broadcast.
            pendingResult.finish();
        }
    }
}
