/*
 * Holds the suspended state of FollowUpEngine.notifyOwner: the engine, one untyped reference, a
 * String, a BusinessProfileEntity and a PromoTemplateRenderer survive suspension. Resuming calls
 * notifyOwner with three nulls and this object.
 */
package app.autoreply;

import app.entity.BusinessProfileEntity;

import continuation.ContinuationImpl;

import model.PromoTemplateRenderer;

public final class ObserveContinuation extends ContinuationImpl
{
    public FollowUpEngine L$0;
    public Object L$1;
    public String L$2;
    public BusinessProfileEntity L$3;
    public PromoTemplateRenderer L$4;
    public Object result;
    public int label;
    public final FollowUpEngine this$0;
    
    public ObserveContinuation(final FollowUpEngine this$0, final ContinuationImpl continuation) {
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
