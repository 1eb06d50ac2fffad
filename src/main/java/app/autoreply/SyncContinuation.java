/*
 * Holds the suspended state of FollowUpEngine.processFollowUp: four untyped references, a
 * PromoTemplateRenderer, a String and two ints survive suspension. Resuming calls processFollowUp
 * with two nulls and this object.
 */
package app.autoreply;

import continuation.ContinuationImpl;

import model.PromoTemplateRenderer;

public final class SyncContinuation extends ContinuationImpl
{
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public PromoTemplateRenderer L$4;
    public String L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public final FollowUpEngine this$0;
    
    public SyncContinuation(final FollowUpEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.processFollowUp(null, null, this);
    }
}
