/*
 * Holds the suspended state of AutoReplyEngine.processPending: the engine, a MutexLock, an
 * Iterator and an int are kept across suspension points, and resuming re-enters processPending
 * with this object.
 */
package app.autoreply;

import sync.MutexLock;

import continuation.ContinuationImpl;

import java.util.Iterator;

public final class BatchContinuation extends ContinuationImpl
{
    public AutoReplyEngine L$0;
    public MutexLock L$1;
    public Iterator L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AutoReplyEngine this$0;
    
    public BatchContinuation(final AutoReplyEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this$0.processPending(0, this);
    }
}
