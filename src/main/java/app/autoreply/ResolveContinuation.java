/*
 * Lets TransformingCollector.resolve suspend and resume. Only the resume value and label are
 * stored. Resuming calls resolve with null and this object.
 */
package app.autoreply;

import async.Continuation;

import continuation.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final TransformingCollector this$0;
    
    public ResolveContinuation(final TransformingCollector this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.resolve(null, this);
    }
}
