/*
 * Holds the suspended state of GarteLioController.reportCall: the controller, a CallEventEntity
 * and an int survive suspension. Resuming calls reportCall with 0L and this object.
 */
package app.autoreply;

import app.entity.CallEventEntity;

import continuation.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl
{
    public GarteLioController L$0;
    public CallEventEntity L$1;
    public int I$0;
    public Object result;
    public int label;
    public final GarteLioController this$0;
    
    public PollContinuation(final GarteLioController this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.reportCall(0L, this);
    }
}
