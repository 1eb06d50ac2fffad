/*
 * Holds the suspended state of FollowUpEngine.enqueueEvent, saving only a long. Resuming calls
 * enqueueEvent with 0L and this object.
 */
package app.autoreply;

import continuation.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl
{
    public long J$0;
    public Object result;
    public int label;
    public final FollowUpEngine this$0;
    
    public FetchContinuation(final FollowUpEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.enqueueEvent(0L, this);
    }
}
