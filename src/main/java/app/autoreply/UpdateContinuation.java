/*
 * Holds the suspended state of AutoReplyEngine.processById: one untyped reference, a MutexLock and
 * a long survive suspension. Resuming calls processById with 0L and this object.
 */
package app.autoreply;

import sync.MutexLock;

import continuation.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl
{
    public Object L$0;
    public MutexLock L$1;
    public long J$0;
    public Object result;
    public int label;
    public final AutoReplyEngine this$0;
    
    public UpdateContinuation(final AutoReplyEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.processById(0L, this);
    }
}
