/*
 * Holds the suspended state of AutoReplyEngine.notifyOwner: the engine, one untyped reference, a
 * String and a BusinessProfileEntity survive suspension. Resuming calls notifyOwner with three
 * nulls.
 */
package app.autoreply;

import app.entity.BusinessProfileEntity;

import continuation.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl
{
    public AutoReplyEngine L$0;
    public Object L$1;
    public String L$2;
    public BusinessProfileEntity L$3;
    public Object result;
    public int label;
    public final AutoReplyEngine this$0;
    
    public SaveContinuation(final AutoReplyEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.notifyOwner(null, null, null, this);
    }
}
