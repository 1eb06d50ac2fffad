/*
 * Runs as a two-argument suspend callback that takes a call id and hands it to a new ReplyTask
 * launched in the controller's scope. invoke copies the id into a fresh instance through create,
 * then runs its body right away. The body never suspends: it starts the task and returns Unit
 * without waiting for the reply.
 */
package app.autoreply;

import async.Continuation;

import continuation.SuspendLambdaBase;

import callback.DualCallback;

import coroutines.CoroutineLauncher;

import theme.ResultUtils;

import base.Unit;

public final class ScopeLaunchAction extends SuspendLambdaBase implements DualCallback
{
    public long J$0;
    public final GarteLioController this$0;
    
    public ScopeLaunchAction(final GarteLioController this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(2, continuation);
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final ScopeLaunchAction scopeLaunchAction = new ScopeLaunchAction(this.this$0, continuation);
        scopeLaunchAction.J$0 = ((Number) value).longValue();
        return scopeLaunchAction;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final long longValue = ((Number) o).longValue();
        final Continuation continuation = (Continuation) o2;
        // A fresh instance per call keeps the J$0 of separate invocations apart.
        final ScopeLaunchAction scopeLaunchAction = (ScopeLaunchAction) this.create(Long.valueOf(longValue), continuation);
        final Unit unit = Unit.INSTANCE;
        // The body's return value is ignored; invoke always returns Unit.
        scopeLaunchAction.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume value goes to ResultUtils.throwOnFailure before any task is launched.
        ResultUtils.throwOnFailure(o);
        final long callId = this.J$0;
        final GarteLioController controller = this.this$0;
        final ReplyTask replyTask = new ReplyTask(controller, callId, null);
        CoroutineLauncher.launch(controller.scope, null, replyTask, 3);
        return Unit.INSTANCE;
    }
}
