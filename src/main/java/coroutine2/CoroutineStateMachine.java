/*
 * Continuation that, on resumption, records the resumed value in result and hands itself, label
 * included, back to the SuspendStateHandler given at construction.
 */
package coroutine2;

import continuation.BaseContinuation;
import state.PendingState;

public final class CoroutineStateMachine extends BaseContinuation {
    public PendingState continuation;
    public SuspendStateHandler handler;
    public int label;
    public Object result;
    public final SuspendStateHandler suspendHandler;
    public CoroutineStateMachine(SuspendStateHandler handler, BaseContinuation completion) {
        suspendHandler = handler;
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of the label before calling back into the handler
        label |= Integer.MIN_VALUE;
        return suspendHandler.handle(this);
    }
}
